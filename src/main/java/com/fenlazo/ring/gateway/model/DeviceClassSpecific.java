package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DeviceClassSpecific {
	/**
	 * device is a mobile phone
	 */
	@SerializedName("mobilePhone")
	public Boolean mobilePhone = null;
	/**
	 * device is a tablet computer
	 */
	@SerializedName("tablet")
	public Boolean tablet = null;
	/**
	 * device is a TV SET
	 */
	@SerializedName("tv")
	public Boolean tv = null;
	/**
	 * device is a media streamer
	 */
	@SerializedName("mediaBox")
	public Boolean mediaBox = null;
	/**
	 * device is an electronic display
	 */
	@SerializedName("mediaDisplay")
	public Boolean mediaDisplay = null;
	/**
	 * device is a video camera
	 */
	@SerializedName("videoCamera")
	public Boolean videoCamera = null;
	/**
	 * device is an audio input/output device
	 */
	@SerializedName("audio")
	public Boolean audio = null;
	/**
	 * device is a head mounted display
	 */
	@SerializedName("hmd")
	public Boolean hmd = null;
	/**
	 * device is a remote control
	 */
	@SerializedName("remoteControl")
	public Boolean remoteControl = null;
	/**
	 * device is a printer
	 */
	@SerializedName("printer")
	public Boolean printer = null;
	/**
	 * device is IP phone
	 */
	@SerializedName("ipPhone")
	public Boolean ipPhone = null;
	/**
	 * device is a home appliance
	 */
	@SerializedName("appliance")
	public Boolean appliance = null;
	/**
	 * device is a heating device
	 */
	@SerializedName("heating")
	public Boolean heating = null;
	/**
	 * device is a ventilation device
	 */
	@SerializedName("ventilation")
	public Boolean ventilation = null;
	/**
	 * device is a lighting device
	 */
	@SerializedName("lighting")
	public Boolean lighting = null;
	/**
	 * device is a entryControl device
	 */
	@SerializedName("entryControl")
	public Boolean entryControl = null;
	/**
	 * device is a hvacControl device
	 */
	@SerializedName("hvacControl")
	public Boolean hvacControl = null;
	/**
	 * device is a electricity distribution device
	 */
	@SerializedName("powerControl")
	public Boolean powerControl = null;
	/**
	 * device is a thermostat device
	 */
	@SerializedName("thermostat")
	public Boolean thermostat = null;
	/**
	 * device is a sensor device
	 */
	@SerializedName("sensor")
	public Boolean sensor = null;
	/**
	 * device is a central hub for home control devices
	 */
	@SerializedName("iotHub")
	public Boolean iotHub = null;
	/**
	 * device is a air conditioning device
	 */
	@SerializedName("airConditioning")
	public Boolean airConditioning = null;
	/**
	 * device is a power outlet
	 */
	@SerializedName("powerOutlet")
	public Boolean powerOutlet = null;
	/**
	 * device is a power switch
	 */
	@SerializedName("powerSwitch")
	public Boolean powerSwitch = null;
	/**
	 * device is a central hub for house control devices
	 */
	@SerializedName("houseControl")
	public Boolean houseControl = null;
	/**
	 * device is a security alarm device
	 */
	@SerializedName("securityAlarm")
	public Boolean securityAlarm = null;
	/**
	 * device is a lock
	 */
	@SerializedName("lock")
	public Boolean lock = null;
	/**
	 * device is a utility meter
	 */
	@SerializedName("utilityMeter")
	public Boolean utilityMeter = null;
	/**
	 * device is a autonomous appliance device like a robot
	 */
	@SerializedName("autonomousAppliance")
	public Boolean autonomousAppliance = null;
	/**
	 * device is a waste management related device like a bin
	 */
	@SerializedName("wasteManagement")
	public Boolean wasteManagement = null;
	/**
	 * device is a irrigation device like a smart hose
	 */
	@SerializedName("irrigation")
	public Boolean irrigation = null;
	/**
	 * device is a router device
	 */
	@SerializedName("router")
	public Boolean router = null;
	/**
	 * device is a network node like a access point
	 */
	@SerializedName("networkNode")
	public Boolean networkNode = null;
	/**
	 * device is a handheld game console
	 */
	@SerializedName("gameHandheld")
	public Boolean gameHandheld = null;
	/**
	 * device is a industrial segment device
	 */
	@SerializedName("industrial")
	public Boolean industrial = null;
	/**
	 * device is a medical segment device
	 */
	@SerializedName("medical")
	public Boolean medical = null;
	/**
	 * device is a drone like a remotely controlled airplane or similar device
	 */
	@SerializedName("drone")
	public Boolean drone = null;
	/**
	 * device is a electronic point of sale terminal
	 */
	@SerializedName("pos")
	public Boolean pos = null;
	/**
	 * device is a ATM cash dispenser terminal
	 */
	@SerializedName("atm")
	public Boolean atm = null;
	/**
	 * device is a automatic vending machine
	 */
	@SerializedName("vendingMachine")
	public Boolean vendingMachine = null;
	/**
	 * device is a interactive surface with gaming and other entertainment or product demonstration related functions
	 */
	@SerializedName("interactiveSurface")
	public Boolean interactiveSurface = null;
	/**
	 * device is a human interface device like a mouse or similar
	 */
	@SerializedName("hid")
	public Boolean hid = null;
	/**
	 * device is a toy
	 */
	@SerializedName("toy")
	public Boolean toy = null;
	/**
	 * device is a health and wellbeing related device like a heart bit monitor
	 */
	@SerializedName("wellness")
	public Boolean wellness = null;
	/**
	 * device is an electronic toothbrush or similar device
	 */
	@SerializedName("toothbrush")
	public Boolean toothbrush = null;
	/**
	 * device is a security safe storage device
	 */
	@SerializedName("safe")
	public Boolean safe = null;
	/**
	 * device is a hobby manufacturing device like a 3D printer
	 */
	@SerializedName("hobbyManufacturing")
	public Boolean hobbyManufacturing = null;
	/**
	 * device is footwear piece with technology that is autonomous from automotive usage
	 */
	@SerializedName("footwear")
	public Boolean footwear = null;
	/**
	 * device is  clothing piece with technology that is autonomous from automotive usage
	 */
	@SerializedName("clothing")
	public Boolean clothing = null;
	/**
	 * device is a parking monitoring related device
	 */
	@SerializedName("parkingMonitor")
	public Boolean parkingMonitor = null;
	/**
	 * device is a camera
	 */
	@SerializedName("camera")
	public Boolean camera = null;
	/**
	 * device is a securityCamera
	 */
	@SerializedName("securityCamera")
	public Boolean securityCamera = null;
	/**
	 * device is a dvr
	 */
	@SerializedName("dvr")
	public Boolean dvr = null;
	/**
	 * device is a securitySensor
	 */
	@SerializedName("securitySensor")
	public Boolean securitySensor = null;
	/**
	 * device is a wifiRepeater
	 */
	@SerializedName("wifiRepeater")
	public Boolean wifiRepeater = null;
	/**
	 * device is a babyMonitor
	 */
	@SerializedName("babyMonitor")
	public Boolean babyMonitor = null;
	/**
	 * device is a video disc player
	 */
	@SerializedName("videoDiscPlayer")
	public Boolean videoDiscPlayer = null;
	/**
	 * device is a audio/video receiver
	 */
	@SerializedName("avReceiver")
	public Boolean avReceiver = null;
	/**
	 * device is a projector
	 */
	@SerializedName("projector")
	public Boolean projector = null;
	/**
	 * device is a personal video recorder
	 */
	@SerializedName("pvr")
	public Boolean pvr = null;
	/**
	 * device is a radio
	 */
	@SerializedName("radio")
	public Boolean radio = null;
	/**
	 * device is a refridgerator
	 */
	@SerializedName("refrigerator")
	public Boolean refrigerator = null;
	/**
	 * device is a washing machine
	 */
	@SerializedName("washingMachine")
	public Boolean washingMachine = null;
	/**
	 * device is a dryer
	 */
	@SerializedName("dryer")
	public Boolean dryer = null;
	/**
	 * device is a dishwasher
	 */
	@SerializedName("dishwasher")
	public Boolean dishwasher = null;
	/**
	 * device is a microwaveOven
	 */
	@SerializedName("microwaveOven")
	public Boolean microwaveOven = null;
	/**
	 * device is a oven
	 */
	@SerializedName("oven")
	public Boolean oven = null;
	/**
	 * device is a cooker
	 */
	@SerializedName("cooker")
	public Boolean cooker = null;
	/**
	 * device is a hood
	 */
	@SerializedName("hood")
	public Boolean hood = null;
	/**
	 * device is a kettle
	 */
	@SerializedName("kettle")
	public Boolean kettle = null;
	/**
	 * device is a coffeeMaker
	 */
	@SerializedName("coffeeMaker")
	public Boolean coffeeMaker = null;
	/**
	 * device is a bodyScale
	 */
	@SerializedName("bodyScale")
	public Boolean bodyScale = null;
	/**
	 * device is a bottle
	 */
	@SerializedName("bottle")
	public Boolean bottle = null;
	/**
	 * device is a mug
	 */
	@SerializedName("mug")
	public Boolean mug = null;
	/**
	 * device is a weatherStation
	 */
	@SerializedName("weatherStation")
	public Boolean weatherStation = null;
	/**
	 * device is a toilet
	 */
	@SerializedName("toilet")
	public Boolean toilet = null;
	/**
	 * device is a clock
	 */
	@SerializedName("clock")
	public Boolean clock = null;
	/**
	 * device is a feeder
	 */
	@SerializedName("feeder")
	public Boolean feeder = null;
	/**
	 * device is a 3D printer
	 */
	@SerializedName("printer3d")
	public Boolean printer3d = null;
	/**
	 * device is a desktopPc
	 */
	@SerializedName("desktopPc")
	public Boolean desktopPc = null;
	/**
	 * device is a laptopPc
	 */
	@SerializedName("laptopPc")
	public Boolean laptopPc = null;
	/**
	 * device is a server computer
	 */
	@SerializedName("serverComputer")
	public Boolean serverComputer = null;
	/**
	 * device is a single board computer -like a Raspberry Pi
	 */
	@SerializedName("singleBoardComputer")
	public Boolean singleBoardComputer = null;

	/**
	 * Indents every line after the first by four spaces, for nesting in toString.
	 */
	private String toIndentedString(Object o) {
		// Null is written as the text null rather than dereferenced, so unset flags print instead
		// of throwing.
		if (o == null) {
			return "null";
		}
		// Puts four spaces after each newline in the value's text, so a multi-line value nests
		// under its field label. For example, "a\nb" becomes "a\n    b". A Boolean's text is only
		// true or false, so for these fields the text comes back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Fluent setter. It assigns the field and returns this same instance, not a copy, so calls
	 * chain. For example, new DeviceClassSpecific().tv(true).tablet(false) leaves the other 81
	 * flags null. Passing null resets the flag to unset. Every lower-case method named after a
	 * field follows this pattern.
	 */
	public DeviceClassSpecific airConditioning(Boolean airConditioning) {
		this.airConditioning = airConditioning;
		return this;
	}

	public DeviceClassSpecific appliance(Boolean appliance) {
		this.appliance = appliance;
		return this;
	}

	public DeviceClassSpecific atm(Boolean atm) {
		this.atm = atm;
		return this;
	}

	public DeviceClassSpecific audio(Boolean audio) {
		this.audio = audio;
		return this;
	}

	public DeviceClassSpecific autonomousAppliance(Boolean autonomousAppliance) {
		this.autonomousAppliance = autonomousAppliance;
		return this;
	}

	public DeviceClassSpecific avReceiver(Boolean avReceiver) {
		this.avReceiver = avReceiver;
		return this;
	}

	public DeviceClassSpecific babyMonitor(Boolean babyMonitor) {
		this.babyMonitor = babyMonitor;
		return this;
	}

	public DeviceClassSpecific bodyScale(Boolean bodyScale) {
		this.bodyScale = bodyScale;
		return this;
	}

	public DeviceClassSpecific bottle(Boolean bottle) {
		this.bottle = bottle;
		return this;
	}

	public DeviceClassSpecific camera(Boolean camera) {
		this.camera = camera;
		return this;
	}

	public DeviceClassSpecific clock(Boolean clock) {
		this.clock = clock;
		return this;
	}

	public DeviceClassSpecific clothing(Boolean clothing) {
		this.clothing = clothing;
		return this;
	}

	public DeviceClassSpecific coffeeMaker(Boolean coffeeMaker) {
		this.coffeeMaker = coffeeMaker;
		return this;
	}

	public DeviceClassSpecific cooker(Boolean cooker) {
		this.cooker = cooker;
		return this;
	}

	public DeviceClassSpecific desktopPc(Boolean desktopPc) {
		this.desktopPc = desktopPc;
		return this;
	}

	public DeviceClassSpecific dishwasher(Boolean dishwasher) {
		this.dishwasher = dishwasher;
		return this;
	}

	public DeviceClassSpecific drone(Boolean drone) {
		this.drone = drone;
		return this;
	}

	public DeviceClassSpecific dryer(Boolean dryer) {
		this.dryer = dryer;
		return this;
	}

	public DeviceClassSpecific dvr(Boolean dvr) {
		this.dvr = dvr;
		return this;
	}

	public DeviceClassSpecific entryControl(Boolean entryControl) {
		this.entryControl = entryControl;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference is always equal, which skips the 83 field comparisons.
		if (this == o) {
			return true;
		}
		// Compares exact classes rather than using instanceof. An instance of a subclass is
		// therefore never equal to a plain DeviceClassSpecific, even with identical flags, which
		// keeps equals symmetric. A null argument returns false here before getClass could be
		// called on it.
		if (o == null || DeviceClassSpecific.class != o.getClass()) {
			return false;
		}
		// The exact class check above guarantees this cast succeeds.
		DeviceClassSpecific deviceClassSpecific = (DeviceClassSpecific) o;
		// Every field must appear in this chain. Objects.equals treats two nulls as equal, but
		// null and false as unequal, so an unset flag never matches an explicit false. A field
		// added to the class but left out here lets two objects that differ only in that field
		// compare equal. The chain stops at the first mismatch.
		return Objects.equals(this.mobilePhone, deviceClassSpecific.mobilePhone) && Objects.equals(this.tablet,
			deviceClassSpecific.tablet) && Objects.equals(this.tv, deviceClassSpecific.tv) && Objects.equals(
			this.mediaBox, deviceClassSpecific.mediaBox) && Objects.equals(this.mediaDisplay,
			deviceClassSpecific.mediaDisplay) && Objects.equals(this.videoCamera, deviceClassSpecific.videoCamera)
			&& Objects.equals(this.audio, deviceClassSpecific.audio) && Objects.equals(this.hmd,
			deviceClassSpecific.hmd) && Objects.equals(this.remoteControl, deviceClassSpecific.remoteControl)
			&& Objects.equals(this.printer, deviceClassSpecific.printer) && Objects.equals(this.ipPhone,
			deviceClassSpecific.ipPhone) && Objects.equals(this.appliance, deviceClassSpecific.appliance) && Objects
			.equals(this.heating, deviceClassSpecific.heating) && Objects.equals(this.ventilation,
			deviceClassSpecific.ventilation) && Objects.equals(this.lighting, deviceClassSpecific.lighting) && Objects
			.equals(this.entryControl, deviceClassSpecific.entryControl) && Objects.equals(this.hvacControl,
			deviceClassSpecific.hvacControl) && Objects.equals(this.powerControl, deviceClassSpecific.powerControl)
			&& Objects.equals(this.thermostat, deviceClassSpecific.thermostat) && Objects.equals(this.sensor,
			deviceClassSpecific.sensor) && Objects.equals(this.iotHub, deviceClassSpecific.iotHub) && Objects.equals(
			this.airConditioning, deviceClassSpecific.airConditioning) && Objects.equals(this.powerOutlet,
			deviceClassSpecific.powerOutlet) && Objects.equals(this.powerSwitch, deviceClassSpecific.powerSwitch)
			&& Objects.equals(this.houseControl, deviceClassSpecific.houseControl) && Objects.equals(this.securityAlarm,
			deviceClassSpecific.securityAlarm) && Objects.equals(this.lock, deviceClassSpecific.lock) && Objects.equals(
			this.utilityMeter, deviceClassSpecific.utilityMeter) && Objects.equals(this.autonomousAppliance,
			deviceClassSpecific.autonomousAppliance) && Objects.equals(this.wasteManagement,
			deviceClassSpecific.wasteManagement) && Objects.equals(this.irrigation, deviceClassSpecific.irrigation)
			&& Objects.equals(this.router, deviceClassSpecific.router) && Objects.equals(this.networkNode,
			deviceClassSpecific.networkNode) && Objects.equals(this.gameHandheld, deviceClassSpecific.gameHandheld)
			&& Objects.equals(this.industrial, deviceClassSpecific.industrial) && Objects.equals(this.medical,
			deviceClassSpecific.medical) && Objects.equals(this.drone, deviceClassSpecific.drone) && Objects.equals(
			this.pos, deviceClassSpecific.pos) && Objects.equals(this.atm, deviceClassSpecific.atm) && Objects.equals(
			this.vendingMachine, deviceClassSpecific.vendingMachine) && Objects.equals(this.interactiveSurface,
			deviceClassSpecific.interactiveSurface) && Objects.equals(this.hid, deviceClassSpecific.hid) && Objects
			.equals(this.toy, deviceClassSpecific.toy) && Objects.equals(this.wellness, deviceClassSpecific.wellness)
			&& Objects.equals(this.toothbrush, deviceClassSpecific.toothbrush) && Objects.equals(this.safe,
			deviceClassSpecific.safe) && Objects.equals(this.hobbyManufacturing, deviceClassSpecific.hobbyManufacturing)
			&& Objects.equals(this.footwear, deviceClassSpecific.footwear) && Objects.equals(this.clothing,
			deviceClassSpecific.clothing) && Objects.equals(this.parkingMonitor, deviceClassSpecific.parkingMonitor)
			&& Objects.equals(this.camera, deviceClassSpecific.camera) && Objects.equals(this.securityCamera,
			deviceClassSpecific.securityCamera) && Objects.equals(this.dvr, deviceClassSpecific.dvr) && Objects.equals(
			this.securitySensor, deviceClassSpecific.securitySensor) && Objects.equals(this.wifiRepeater,
			deviceClassSpecific.wifiRepeater) && Objects.equals(this.babyMonitor, deviceClassSpecific.babyMonitor)
			&& Objects.equals(this.videoDiscPlayer, deviceClassSpecific.videoDiscPlayer) && Objects.equals(
			this.avReceiver, deviceClassSpecific.avReceiver) && Objects.equals(this.projector,
			deviceClassSpecific.projector) && Objects.equals(this.pvr, deviceClassSpecific.pvr) && Objects.equals(
			this.radio, deviceClassSpecific.radio) && Objects.equals(this.refrigerator, deviceClassSpecific.refrigerator)
			&& Objects.equals(this.washingMachine, deviceClassSpecific.washingMachine) && Objects.equals(this.dryer,
			deviceClassSpecific.dryer) && Objects.equals(this.dishwasher, deviceClassSpecific.dishwasher) && Objects
			.equals(this.microwaveOven, deviceClassSpecific.microwaveOven) && Objects.equals(this.oven,
			deviceClassSpecific.oven) && Objects.equals(this.cooker, deviceClassSpecific.cooker) && Objects.equals(this
			.hood, deviceClassSpecific.hood) && Objects.equals(this.kettle, deviceClassSpecific.kettle) && Objects
			.equals(this.coffeeMaker, deviceClassSpecific.coffeeMaker) && Objects.equals(this.bodyScale,
			deviceClassSpecific.bodyScale) && Objects.equals(this.bottle, deviceClassSpecific.bottle) && Objects.equals(
			this.mug, deviceClassSpecific.mug) && Objects.equals(this.weatherStation, deviceClassSpecific.weatherStation)
			&& Objects.equals(this.toilet, deviceClassSpecific.toilet) && Objects.equals(this.clock,
			deviceClassSpecific.clock) && Objects.equals(this.feeder, deviceClassSpecific.feeder) && Objects.equals(this
			.printer3d, deviceClassSpecific.printer3d) && Objects.equals(this.desktopPc, deviceClassSpecific.desktopPc)
			&& Objects.equals(this.laptopPc, deviceClassSpecific.laptopPc) && Objects.equals(this.serverComputer,
			deviceClassSpecific.serverComputer) && Objects.equals(this.singleBoardComputer,
			deviceClassSpecific.singleBoardComputer);
	}

	public DeviceClassSpecific feeder(Boolean feeder) {
		this.feeder = feeder;
		return this;
	}

	public DeviceClassSpecific footwear(Boolean footwear) {
		this.footwear = footwear;
		return this;
	}

	public DeviceClassSpecific gameHandheld(Boolean gameHandheld) {
		this.gameHandheld = gameHandheld;
		return this;
	}

	/**
	 * device is a air conditioning device
	 *
	 * @return airConditioning
	 **/
	public Boolean getAirConditioning() {
		// Returns the stored value as is, which is null when the flag was never set or was absent
		// from the JSON. Auto-unboxing it, as in if (getAirConditioning()), throws
		// NullPointerException on null. Boolean.TRUE.equals(getAirConditioning()) instead reads
		// null as false. The same holds for every getter below.
		return airConditioning;
	}

	/**
	 * device is a home appliance
	 *
	 * @return appliance
	 **/
	public Boolean getAppliance() {
		return appliance;
	}

	/**
	 * device is a ATM cash dispenser terminal
	 *
	 * @return atm
	 **/
	public Boolean getAtm() {
		return atm;
	}

	/**
	 * device is an audio input/output device
	 *
	 * @return audio
	 **/
	public Boolean getAudio() {
		return audio;
	}

	/**
	 * device is a autonomous appliance device like a robot
	 *
	 * @return autonomousAppliance
	 **/
	public Boolean getAutonomousAppliance() {
		return autonomousAppliance;
	}

	/**
	 * device is a audio/video receiver
	 *
	 * @return avReceiver
	 **/
	public Boolean getAvReceiver() {
		return avReceiver;
	}

	/**
	 * device is a babyMonitor
	 *
	 * @return babyMonitor
	 **/
	public Boolean getBabyMonitor() {
		return babyMonitor;
	}

	/**
	 * device is a bodyScale
	 *
	 * @return bodyScale
	 **/
	public Boolean getBodyScale() {
		return bodyScale;
	}

	/**
	 * device is a bottle
	 *
	 * @return bottle
	 **/
	public Boolean getBottle() {
		return bottle;
	}

	/**
	 * device is a camera
	 *
	 * @return camera
	 **/
	public Boolean getCamera() {
		return camera;
	}

	/**
	 * device is a clock
	 *
	 * @return clock
	 **/
	public Boolean getClock() {
		return clock;
	}

	/**
	 * device is  clothing piece with technology that is autonomous from automotive usage
	 *
	 * @return clothing
	 **/
	public Boolean getClothing() {
		return clothing;
	}

	/**
	 * device is a coffeeMaker
	 *
	 * @return coffeeMaker
	 **/
	public Boolean getCoffeeMaker() {
		return coffeeMaker;
	}

	/**
	 * device is a cooker
	 *
	 * @return cooker
	 **/
	public Boolean getCooker() {
		return cooker;
	}

	/**
	 * device is a desktopPc
	 *
	 * @return desktopPc
	 **/
	public Boolean getDesktopPc() {
		return desktopPc;
	}

	/**
	 * device is a dishwasher
	 *
	 * @return dishwasher
	 **/
	public Boolean getDishwasher() {
		return dishwasher;
	}

	/**
	 * device is a drone like a remotely controlled airplane or similar device
	 *
	 * @return drone
	 **/
	public Boolean getDrone() {
		return drone;
	}

	/**
	 * device is a dryer
	 *
	 * @return dryer
	 **/
	public Boolean getDryer() {
		return dryer;
	}

	/**
	 * device is a dvr
	 *
	 * @return dvr
	 **/
	public Boolean getDvr() {
		return dvr;
	}

	/**
	 * device is a entryControl device
	 *
	 * @return entryControl
	 **/
	public Boolean getEntryControl() {
		return entryControl;
	}

	/**
	 * device is a feeder
	 *
	 * @return feeder
	 **/
	public Boolean getFeeder() {
		return feeder;
	}

	/**
	 * device is footwear piece with technology that is autonomous from automotive usage
	 *
	 * @return footwear
	 **/
	public Boolean getFootwear() {
		return footwear;
	}

	/**
	 * device is a handheld game console
	 *
	 * @return gameHandheld
	 **/
	public Boolean getGameHandheld() {
		return gameHandheld;
	}

	/**
	 * device is a heating device
	 *
	 * @return heating
	 **/
	public Boolean getHeating() {
		return heating;
	}

	/**
	 * device is a human interface device like a mouse or similar
	 *
	 * @return hid
	 **/
	public Boolean getHid() {
		return hid;
	}

	/**
	 * device is a head mounted display
	 *
	 * @return hmd
	 **/
	public Boolean getHmd() {
		return hmd;
	}

	/**
	 * device is a hobby manufacturing device like a 3D printer
	 *
	 * @return hobbyManufacturing
	 **/
	public Boolean getHobbyManufacturing() {
		return hobbyManufacturing;
	}

	/**
	 * device is a hood
	 *
	 * @return hood
	 **/
	public Boolean getHood() {
		return hood;
	}

	/**
	 * device is a central hub for house control devices
	 *
	 * @return houseControl
	 **/
	public Boolean getHouseControl() {
		return houseControl;
	}

	/**
	 * device is a hvacControl device
	 *
	 * @return hvacControl
	 **/
	public Boolean getHvacControl() {
		return hvacControl;
	}

	/**
	 * device is a industrial segment device
	 *
	 * @return industrial
	 **/
	public Boolean getIndustrial() {
		return industrial;
	}

	/**
	 * device is a interactive surface with gaming and other entertainment or product demonstration related functions
	 *
	 * @return interactiveSurface
	 **/
	public Boolean getInteractiveSurface() {
		return interactiveSurface;
	}

	/**
	 * device is a central hub for home control devices
	 *
	 * @return iotHub
	 **/
	public Boolean getIotHub() {
		return iotHub;
	}

	/**
	 * device is IP phone
	 *
	 * @return ipPhone
	 **/
	public Boolean getIpPhone() {
		return ipPhone;
	}

	/**
	 * device is a irrigation device like a smart hose
	 *
	 * @return irrigation
	 **/
	public Boolean getIrrigation() {
		return irrigation;
	}

	/**
	 * device is a kettle
	 *
	 * @return kettle
	 **/
	public Boolean getKettle() {
		return kettle;
	}

	/**
	 * device is a laptopPc
	 *
	 * @return laptopPc
	 **/
	public Boolean getLaptopPc() {
		return laptopPc;
	}

	/**
	 * device is a lighting device
	 *
	 * @return lighting
	 **/
	public Boolean getLighting() {
		return lighting;
	}

	/**
	 * device is a lock
	 *
	 * @return lock
	 **/
	public Boolean getLock() {
		return lock;
	}

	/**
	 * device is a media streamer
	 *
	 * @return mediaBox
	 **/
	public Boolean getMediaBox() {
		return mediaBox;
	}

	/**
	 * device is an electronic display
	 *
	 * @return mediaDisplay
	 **/
	public Boolean getMediaDisplay() {
		return mediaDisplay;
	}

	/**
	 * device is a medical segment device
	 *
	 * @return medical
	 **/
	public Boolean getMedical() {
		return medical;
	}

	/**
	 * device is a microwaveOven
	 *
	 * @return microwaveOven
	 **/
	public Boolean getMicrowaveOven() {
		return microwaveOven;
	}

	/**
	 * device is a mobile phone
	 *
	 * @return mobilePhone
	 **/
	public Boolean getMobilePhone() {
		return mobilePhone;
	}

	/**
	 * device is a mug
	 *
	 * @return mug
	 **/
	public Boolean getMug() {
		return mug;
	}

	/**
	 * device is a network node like a access point
	 *
	 * @return networkNode
	 **/
	public Boolean getNetworkNode() {
		return networkNode;
	}

	/**
	 * device is a oven
	 *
	 * @return oven
	 **/
	public Boolean getOven() {
		return oven;
	}

	/**
	 * device is a parking monitoring related device
	 *
	 * @return parkingMonitor
	 **/
	public Boolean getParkingMonitor() {
		return parkingMonitor;
	}

	/**
	 * device is a electronic point of sale terminal
	 *
	 * @return pos
	 **/
	public Boolean getPos() {
		return pos;
	}

	/**
	 * device is a electricity distribution device
	 *
	 * @return powerControl
	 **/
	public Boolean getPowerControl() {
		return powerControl;
	}

	/**
	 * device is a power outlet
	 *
	 * @return powerOutlet
	 **/
	public Boolean getPowerOutlet() {
		return powerOutlet;
	}

	/**
	 * device is a power switch
	 *
	 * @return powerSwitch
	 **/
	public Boolean getPowerSwitch() {
		return powerSwitch;
	}

	/**
	 * device is a printer
	 *
	 * @return printer
	 **/
	public Boolean getPrinter() {
		return printer;
	}

	/**
	 * device is a 3D printer
	 *
	 * @return printer3d
	 **/
	public Boolean getPrinter3d() {
		return printer3d;
	}

	/**
	 * device is a projector
	 *
	 * @return projector
	 **/
	public Boolean getProjector() {
		return projector;
	}

	/**
	 * device is a personal video recorder
	 *
	 * @return pvr
	 **/
	public Boolean getPvr() {
		return pvr;
	}

	/**
	 * device is a radio
	 *
	 * @return radio
	 **/
	public Boolean getRadio() {
		return radio;
	}

	/**
	 * device is a refridgerator
	 *
	 * @return refrigerator
	 **/
	public Boolean getRefrigerator() {
		return refrigerator;
	}

	/**
	 * device is a remote control
	 *
	 * @return remoteControl
	 **/
	public Boolean getRemoteControl() {
		return remoteControl;
	}

	/**
	 * device is a router device
	 *
	 * @return router
	 **/
	public Boolean getRouter() {
		return router;
	}

	/**
	 * device is a security safe storage device
	 *
	 * @return safe
	 **/
	public Boolean getSafe() {
		return safe;
	}

	/**
	 * device is a security alarm device
	 *
	 * @return securityAlarm
	 **/
	public Boolean getSecurityAlarm() {
		return securityAlarm;
	}

	/**
	 * device is a securityCamera
	 *
	 * @return securityCamera
	 **/
	public Boolean getSecurityCamera() {
		return securityCamera;
	}

	/**
	 * device is a securitySensor
	 *
	 * @return securitySensor
	 **/
	public Boolean getSecuritySensor() {
		return securitySensor;
	}

	/**
	 * device is a sensor device
	 *
	 * @return sensor
	 **/
	public Boolean getSensor() {
		return sensor;
	}

	/**
	 * device is a server computer
	 *
	 * @return serverComputer
	 **/
	public Boolean getServerComputer() {
		return serverComputer;
	}

	/**
	 * device is a single board computer -like a Raspberry Pi
	 *
	 * @return singleBoardComputer
	 **/
	public Boolean getSingleBoardComputer() {
		return singleBoardComputer;
	}

	/**
	 * device is a tablet computer
	 *
	 * @return tablet
	 **/
	public Boolean getTablet() {
		return tablet;
	}

	/**
	 * device is a thermostat device
	 *
	 * @return thermostat
	 **/
	public Boolean getThermostat() {
		return thermostat;
	}

	/**
	 * device is a toilet
	 *
	 * @return toilet
	 **/
	public Boolean getToilet() {
		return toilet;
	}

	/**
	 * device is an electronic toothbrush or similar device
	 *
	 * @return toothbrush
	 **/
	public Boolean getToothbrush() {
		return toothbrush;
	}

	/**
	 * device is a toy
	 *
	 * @return toy
	 **/
	public Boolean getToy() {
		return toy;
	}

	/**
	 * device is a TV SET
	 *
	 * @return tv
	 **/
	public Boolean getTv() {
		return tv;
	}

	/**
	 * device is a utility meter
	 *
	 * @return utilityMeter
	 **/
	public Boolean getUtilityMeter() {
		return utilityMeter;
	}

	/**
	 * device is a automatic vending machine
	 *
	 * @return vendingMachine
	 **/
	public Boolean getVendingMachine() {
		return vendingMachine;
	}

	/**
	 * device is a ventilation device
	 *
	 * @return ventilation
	 **/
	public Boolean getVentilation() {
		return ventilation;
	}

	/**
	 * device is a video camera
	 *
	 * @return videoCamera
	 **/
	public Boolean getVideoCamera() {
		return videoCamera;
	}

	/**
	 * device is a video disc player
	 *
	 * @return videoDiscPlayer
	 **/
	public Boolean getVideoDiscPlayer() {
		return videoDiscPlayer;
	}

	/**
	 * device is a washing machine
	 *
	 * @return washingMachine
	 **/
	public Boolean getWashingMachine() {
		return washingMachine;
	}

	/**
	 * device is a waste management related device like a bin
	 *
	 * @return wasteManagement
	 **/
	public Boolean getWasteManagement() {
		return wasteManagement;
	}

	/**
	 * device is a weatherStation
	 *
	 * @return weatherStation
	 **/
	public Boolean getWeatherStation() {
		return weatherStation;
	}

	/**
	 * device is a health and wellbeing related device like a heart bit monitor
	 *
	 * @return wellness
	 **/
	public Boolean getWellness() {
		return wellness;
	}

	/**
	 * device is a wifiRepeater
	 *
	 * @return wifiRepeater
	 **/
	public Boolean getWifiRepeater() {
		return wifiRepeater;
	}

	/**
	 * Hashes the same 83 fields that equals compares, in declaration order. Equals and hashCode
	 * must cover the same set of fields: a field that is hashed but not compared lets equal
	 * objects get different hashes. Null hashes to 0, true to 1231 and false to 1237, so null and
	 * false differ here just as they do in equals. Every field is mutable. Changing one after the
	 * object is stored as a HashMap key or HashSet element changes its hash, and the entry can no
	 * longer be found. Reordering the arguments changes every hash value but not equality. Each
	 * call allocates an 83-element array for the varargs.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.mobilePhone, this.tablet, this.tv, this.mediaBox, this.mediaDisplay, this.videoCamera,
			this.audio, this.hmd, this.remoteControl, this.printer, this.ipPhone, this.appliance, this.heating,
			this.ventilation, this.lighting, this.entryControl, this.hvacControl, this.powerControl, this.thermostat,
			this.sensor, this.iotHub, this.airConditioning, this.powerOutlet, this.powerSwitch, this.houseControl,
			this.securityAlarm, this.lock, this.utilityMeter, this.autonomousAppliance, this.wasteManagement,
			this.irrigation, this.router, this.networkNode, this.gameHandheld, this.industrial, this.medical, this.drone,
			this.pos, this.atm, this.vendingMachine, this.interactiveSurface, this.hid, this.toy, this.wellness,
			this.toothbrush, this.safe, this.hobbyManufacturing, this.footwear, this.clothing, this.parkingMonitor,
			this.camera, this.securityCamera, this.dvr, this.securitySensor, this.wifiRepeater, this.babyMonitor,
			this.videoDiscPlayer, this.avReceiver, this.projector, this.pvr, this.radio, this.refrigerator,
			this.washingMachine, this.dryer, this.dishwasher, this.microwaveOven, this.oven, this.cooker, this.hood,
			this.kettle, this.coffeeMaker, this.bodyScale, this.bottle, this.mug, this.weatherStation, this.toilet,
			this.clock, this.feeder, this.printer3d, this.desktopPc, this.laptopPc, this.serverComputer,
			this.singleBoardComputer);
	}

	public DeviceClassSpecific heating(Boolean heating) {
		this.heating = heating;
		return this;
	}

	public DeviceClassSpecific hid(Boolean hid) {
		this.hid = hid;
		return this;
	}

	public DeviceClassSpecific hmd(Boolean hmd) {
		this.hmd = hmd;
		return this;
	}

	public DeviceClassSpecific hobbyManufacturing(Boolean hobbyManufacturing) {
		this.hobbyManufacturing = hobbyManufacturing;
		return this;
	}

	public DeviceClassSpecific hood(Boolean hood) {
		this.hood = hood;
		return this;
	}

	public DeviceClassSpecific houseControl(Boolean houseControl) {
		this.houseControl = houseControl;
		return this;
	}

	public DeviceClassSpecific hvacControl(Boolean hvacControl) {
		this.hvacControl = hvacControl;
		return this;
	}

	public DeviceClassSpecific industrial(Boolean industrial) {
		this.industrial = industrial;
		return this;
	}

	public DeviceClassSpecific interactiveSurface(Boolean interactiveSurface) {
		this.interactiveSurface = interactiveSurface;
		return this;
	}

	public DeviceClassSpecific iotHub(Boolean iotHub) {
		this.iotHub = iotHub;
		return this;
	}

	public DeviceClassSpecific ipPhone(Boolean ipPhone) {
		this.ipPhone = ipPhone;
		return this;
	}

	public DeviceClassSpecific irrigation(Boolean irrigation) {
		this.irrigation = irrigation;
		return this;
	}

	public DeviceClassSpecific kettle(Boolean kettle) {
		this.kettle = kettle;
		return this;
	}

	public DeviceClassSpecific laptopPc(Boolean laptopPc) {
		this.laptopPc = laptopPc;
		return this;
	}

	public DeviceClassSpecific lighting(Boolean lighting) {
		this.lighting = lighting;
		return this;
	}

	public DeviceClassSpecific lock(Boolean lock) {
		this.lock = lock;
		return this;
	}

	public DeviceClassSpecific mediaBox(Boolean mediaBox) {
		this.mediaBox = mediaBox;
		return this;
	}

	public DeviceClassSpecific mediaDisplay(Boolean mediaDisplay) {
		this.mediaDisplay = mediaDisplay;
		return this;
	}

	public DeviceClassSpecific medical(Boolean medical) {
		this.medical = medical;
		return this;
	}

	public DeviceClassSpecific microwaveOven(Boolean microwaveOven) {
		this.microwaveOven = microwaveOven;
		return this;
	}

	public DeviceClassSpecific mobilePhone(Boolean mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public DeviceClassSpecific mug(Boolean mug) {
		this.mug = mug;
		return this;
	}

	public DeviceClassSpecific networkNode(Boolean networkNode) {
		this.networkNode = networkNode;
		return this;
	}

	public DeviceClassSpecific oven(Boolean oven) {
		this.oven = oven;
		return this;
	}

	public DeviceClassSpecific parkingMonitor(Boolean parkingMonitor) {
		this.parkingMonitor = parkingMonitor;
		return this;
	}

	public DeviceClassSpecific pos(Boolean pos) {
		this.pos = pos;
		return this;
	}

	public DeviceClassSpecific powerControl(Boolean powerControl) {
		this.powerControl = powerControl;
		return this;
	}

	public DeviceClassSpecific powerOutlet(Boolean powerOutlet) {
		this.powerOutlet = powerOutlet;
		return this;
	}

	public DeviceClassSpecific powerSwitch(Boolean powerSwitch) {
		this.powerSwitch = powerSwitch;
		return this;
	}

	public DeviceClassSpecific printer(Boolean printer) {
		this.printer = printer;
		return this;
	}

	public DeviceClassSpecific printer3d(Boolean printer3d) {
		this.printer3d = printer3d;
		return this;
	}

	public DeviceClassSpecific projector(Boolean projector) {
		this.projector = projector;
		return this;
	}

	public DeviceClassSpecific pvr(Boolean pvr) {
		this.pvr = pvr;
		return this;
	}

	public DeviceClassSpecific radio(Boolean radio) {
		this.radio = radio;
		return this;
	}

	public DeviceClassSpecific refrigerator(Boolean refrigerator) {
		this.refrigerator = refrigerator;
		return this;
	}

	public DeviceClassSpecific remoteControl(Boolean remoteControl) {
		this.remoteControl = remoteControl;
		return this;
	}

	public DeviceClassSpecific router(Boolean router) {
		this.router = router;
		return this;
	}

	public DeviceClassSpecific safe(Boolean safe) {
		this.safe = safe;
		return this;
	}

	public DeviceClassSpecific securityAlarm(Boolean securityAlarm) {
		this.securityAlarm = securityAlarm;
		return this;
	}

	public DeviceClassSpecific securityCamera(Boolean securityCamera) {
		this.securityCamera = securityCamera;
		return this;
	}

	public DeviceClassSpecific securitySensor(Boolean securitySensor) {
		this.securitySensor = securitySensor;
		return this;
	}

	public DeviceClassSpecific sensor(Boolean sensor) {
		this.sensor = sensor;
		return this;
	}

	public DeviceClassSpecific serverComputer(Boolean serverComputer) {
		this.serverComputer = serverComputer;
		return this;
	}

	/**
	 * device is a air conditioning device
	 */
	public void setAirConditioning(Boolean airConditioning) {
		// Same effect as the fluent airConditioning method, but returns nothing, in the JavaBeans
		// setX form. Null is accepted and resets the flag to unset. Every setX method below
		// follows this pattern.
		this.airConditioning = airConditioning;
	}

	/**
	 * device is a home appliance
	 */
	public void setAppliance(Boolean appliance) {
		this.appliance = appliance;
	}

	/**
	 * device is a ATM cash dispenser terminal
	 */
	public void setAtm(Boolean atm) {
		this.atm = atm;
	}

	/**
	 * device is an audio input/output device
	 */
	public void setAudio(Boolean audio) {
		this.audio = audio;
	}

	/**
	 * device is a autonomous appliance device like a robot
	 */
	public void setAutonomousAppliance(Boolean autonomousAppliance) {
		this.autonomousAppliance = autonomousAppliance;
	}

	/**
	 * device is a audio/video receiver
	 */
	public void setAvReceiver(Boolean avReceiver) {
		this.avReceiver = avReceiver;
	}

	/**
	 * device is a babyMonitor
	 */
	public void setBabyMonitor(Boolean babyMonitor) {
		this.babyMonitor = babyMonitor;
	}

	/**
	 * device is a bodyScale
	 */
	public void setBodyScale(Boolean bodyScale) {
		this.bodyScale = bodyScale;
	}

	/**
	 * device is a bottle
	 */
	public void setBottle(Boolean bottle) {
		this.bottle = bottle;
	}

	/**
	 * device is a camera
	 */
	public void setCamera(Boolean camera) {
		this.camera = camera;
	}

	/**
	 * device is a clock
	 */
	public void setClock(Boolean clock) {
		this.clock = clock;
	}

	/**
	 * device is  clothing piece with technology that is autonomous from automotive usage
	 */
	public void setClothing(Boolean clothing) {
		this.clothing = clothing;
	}

	/**
	 * device is a coffeeMaker
	 */
	public void setCoffeeMaker(Boolean coffeeMaker) {
		this.coffeeMaker = coffeeMaker;
	}

	/**
	 * device is a cooker
	 */
	public void setCooker(Boolean cooker) {
		this.cooker = cooker;
	}

	/**
	 * device is a desktopPc
	 */
	public void setDesktopPc(Boolean desktopPc) {
		this.desktopPc = desktopPc;
	}

	/**
	 * device is a dishwasher
	 */
	public void setDishwasher(Boolean dishwasher) {
		this.dishwasher = dishwasher;
	}

	/**
	 * device is a drone like a remotely controlled airplane or similar device
	 */
	public void setDrone(Boolean drone) {
		this.drone = drone;
	}

	/**
	 * device is a dryer
	 */
	public void setDryer(Boolean dryer) {
		this.dryer = dryer;
	}

	/**
	 * device is a dvr
	 */
	public void setDvr(Boolean dvr) {
		this.dvr = dvr;
	}

	/**
	 * device is a entryControl device
	 */
	public void setEntryControl(Boolean entryControl) {
		this.entryControl = entryControl;
	}

	/**
	 * device is a feeder
	 */
	public void setFeeder(Boolean feeder) {
		this.feeder = feeder;
	}

	/**
	 * device is footwear piece with technology that is autonomous from automotive usage
	 */
	public void setFootwear(Boolean footwear) {
		this.footwear = footwear;
	}

	/**
	 * device is a handheld game console
	 */
	public void setGameHandheld(Boolean gameHandheld) {
		this.gameHandheld = gameHandheld;
	}

	/**
	 * device is a heating device
	 */
	public void setHeating(Boolean heating) {
		this.heating = heating;
	}

	/**
	 * device is a human interface device like a mouse or similar
	 */
	public void setHid(Boolean hid) {
		this.hid = hid;
	}

	/**
	 * device is a head mounted display
	 */
	public void setHmd(Boolean hmd) {
		this.hmd = hmd;
	}

	/**
	 * device is a hobby manufacturing device like a 3D printer
	 */
	public void setHobbyManufacturing(Boolean hobbyManufacturing) {
		this.hobbyManufacturing = hobbyManufacturing;
	}

	/**
	 * device is a hood
	 */
	public void setHood(Boolean hood) {
		this.hood = hood;
	}

	/**
	 * device is a central hub for house control devices
	 */
	public void setHouseControl(Boolean houseControl) {
		this.houseControl = houseControl;
	}

	/**
	 * device is a hvacControl device
	 */
	public void setHvacControl(Boolean hvacControl) {
		this.hvacControl = hvacControl;
	}

	/**
	 * device is a industrial segment device
	 */
	public void setIndustrial(Boolean industrial) {
		this.industrial = industrial;
	}

	/**
	 * device is a interactive surface with gaming and other entertainment or product demonstration related functions
	 */
	public void setInteractiveSurface(Boolean interactiveSurface) {
		this.interactiveSurface = interactiveSurface;
	}

	/**
	 * device is a central hub for home control devices
	 */
	public void setIotHub(Boolean iotHub) {
		this.iotHub = iotHub;
	}

	/**
	 * device is IP phone
	 */
	public void setIpPhone(Boolean ipPhone) {
		this.ipPhone = ipPhone;
	}

	/**
	 * device is a irrigation device like a smart hose
	 */
	public void setIrrigation(Boolean irrigation) {
		this.irrigation = irrigation;
	}

	/**
	 * device is a kettle
	 */
	public void setKettle(Boolean kettle) {
		this.kettle = kettle;
	}

	/**
	 * device is a laptopPc
	 */
	public void setLaptopPc(Boolean laptopPc) {
		this.laptopPc = laptopPc;
	}

	/**
	 * device is a lighting device
	 */
	public void setLighting(Boolean lighting) {
		this.lighting = lighting;
	}

	/**
	 * device is a lock
	 */
	public void setLock(Boolean lock) {
		this.lock = lock;
	}

	/**
	 * device is a media streamer
	 */
	public void setMediaBox(Boolean mediaBox) {
		this.mediaBox = mediaBox;
	}

	/**
	 * device is an electronic display
	 */
	public void setMediaDisplay(Boolean mediaDisplay) {
		this.mediaDisplay = mediaDisplay;
	}

	/**
	 * device is a medical segment device
	 */
	public void setMedical(Boolean medical) {
		this.medical = medical;
	}

	/**
	 * device is a microwaveOven
	 */
	public void setMicrowaveOven(Boolean microwaveOven) {
		this.microwaveOven = microwaveOven;
	}

	/**
	 * device is a mobile phone
	 */
	public void setMobilePhone(Boolean mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	/**
	 * device is a mug
	 */
	public void setMug(Boolean mug) {
		this.mug = mug;
	}

	/**
	 * device is a network node like a access point
	 */
	public void setNetworkNode(Boolean networkNode) {
		this.networkNode = networkNode;
	}

	/**
	 * device is a oven
	 */
	public void setOven(Boolean oven) {
		this.oven = oven;
	}

	/**
	 * device is a parking monitoring related device
	 */
	public void setParkingMonitor(Boolean parkingMonitor) {
		this.parkingMonitor = parkingMonitor;
	}

	/**
	 * device is a electronic point of sale terminal
	 */
	public void setPos(Boolean pos) {
		this.pos = pos;
	}

	/**
	 * device is a electricity distribution device
	 */
	public void setPowerControl(Boolean powerControl) {
		this.powerControl = powerControl;
	}

	/**
	 * device is a power outlet
	 */
	public void setPowerOutlet(Boolean powerOutlet) {
		this.powerOutlet = powerOutlet;
	}

	/**
	 * device is a power switch
	 */
	public void setPowerSwitch(Boolean powerSwitch) {
		this.powerSwitch = powerSwitch;
	}

	/**
	 * device is a printer
	 */
	public void setPrinter(Boolean printer) {
		this.printer = printer;
	}

	/**
	 * device is a 3D printer
	 */
	public void setPrinter3d(Boolean printer3d) {
		this.printer3d = printer3d;
	}

	/**
	 * device is a projector
	 */
	public void setProjector(Boolean projector) {
		this.projector = projector;
	}

	/**
	 * device is a personal video recorder
	 */
	public void setPvr(Boolean pvr) {
		this.pvr = pvr;
	}

	/**
	 * device is a radio
	 */
	public void setRadio(Boolean radio) {
		this.radio = radio;
	}

	/**
	 * device is a refridgerator
	 */
	public void setRefrigerator(Boolean refrigerator) {
		this.refrigerator = refrigerator;
	}

	/**
	 * device is a remote control
	 */
	public void setRemoteControl(Boolean remoteControl) {
		this.remoteControl = remoteControl;
	}

	/**
	 * device is a router device
	 */
	public void setRouter(Boolean router) {
		this.router = router;
	}

	/**
	 * device is a security safe storage device
	 */
	public void setSafe(Boolean safe) {
		this.safe = safe;
	}

	/**
	 * device is a security alarm device
	 */
	public void setSecurityAlarm(Boolean securityAlarm) {
		this.securityAlarm = securityAlarm;
	}

	/**
	 * device is a securityCamera
	 */
	public void setSecurityCamera(Boolean securityCamera) {
		this.securityCamera = securityCamera;
	}

	/**
	 * device is a securitySensor
	 */
	public void setSecuritySensor(Boolean securitySensor) {
		this.securitySensor = securitySensor;
	}

	/**
	 * device is a sensor device
	 */
	public void setSensor(Boolean sensor) {
		this.sensor = sensor;
	}

	/**
	 * device is a server computer
	 */
	public void setServerComputer(Boolean serverComputer) {
		this.serverComputer = serverComputer;
	}

	/**
	 * device is a single board computer -like a Raspberry Pi
	 */
	public void setSingleBoardComputer(Boolean singleBoardComputer) {
		this.singleBoardComputer = singleBoardComputer;
	}

	/**
	 * device is a tablet computer
	 */
	public void setTablet(Boolean tablet) {
		this.tablet = tablet;
	}

	/**
	 * device is a thermostat device
	 */
	public void setThermostat(Boolean thermostat) {
		this.thermostat = thermostat;
	}

	/**
	 * device is a toilet
	 */
	public void setToilet(Boolean toilet) {
		this.toilet = toilet;
	}

	/**
	 * device is an electronic toothbrush or similar device
	 */
	public void setToothbrush(Boolean toothbrush) {
		this.toothbrush = toothbrush;
	}

	/**
	 * device is a toy
	 */
	public void setToy(Boolean toy) {
		this.toy = toy;
	}

	/**
	 * device is a TV SET
	 */
	public void setTv(Boolean tv) {
		this.tv = tv;
	}

	/**
	 * device is a utility meter
	 */
	public void setUtilityMeter(Boolean utilityMeter) {
		this.utilityMeter = utilityMeter;
	}

	/**
	 * device is a automatic vending machine
	 */
	public void setVendingMachine(Boolean vendingMachine) {
		this.vendingMachine = vendingMachine;
	}

	/**
	 * device is a ventilation device
	 */
	public void setVentilation(Boolean ventilation) {
		this.ventilation = ventilation;
	}

	/**
	 * device is a video camera
	 */
	public void setVideoCamera(Boolean videoCamera) {
		this.videoCamera = videoCamera;
	}

	/**
	 * device is a video disc player
	 */
	public void setVideoDiscPlayer(Boolean videoDiscPlayer) {
		this.videoDiscPlayer = videoDiscPlayer;
	}

	/**
	 * device is a washing machine
	 */
	public void setWashingMachine(Boolean washingMachine) {
		this.washingMachine = washingMachine;
	}

	/**
	 * device is a waste management related device like a bin
	 */
	public void setWasteManagement(Boolean wasteManagement) {
		this.wasteManagement = wasteManagement;
	}

	/**
	 * device is a weatherStation
	 */
	public void setWeatherStation(Boolean weatherStation) {
		this.weatherStation = weatherStation;
	}

	/**
	 * device is a health and wellbeing related device like a heart bit monitor
	 */
	public void setWellness(Boolean wellness) {
		this.wellness = wellness;
	}

	/**
	 * device is a wifiRepeater
	 */
	public void setWifiRepeater(Boolean wifiRepeater) {
		this.wifiRepeater = wifiRepeater;
	}

	public DeviceClassSpecific singleBoardComputer(Boolean singleBoardComputer) {
		this.singleBoardComputer = singleBoardComputer;
		return this;
	}

	public DeviceClassSpecific tablet(Boolean tablet) {
		this.tablet = tablet;
		return this;
	}

	public DeviceClassSpecific thermostat(Boolean thermostat) {
		this.thermostat = thermostat;
		return this;
	}

	/**
	 * Output is a header line, then one line per field in declaration order, then a closing brace
	 * with no newline after it. With only tv set to true, the tv line reads "    tv: true" and
	 * every other field line ends in null. The field list here must match equals and hashCode, or
	 * a field would affect equality without ever being printed.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class DeviceClassSpecific {\n");
		// The labels are literal strings. They follow neither a field rename nor a change to its
		// @SerializedName, so they must be kept in step by hand.
		sb.append("    mobilePhone: ").append(toIndentedString(this.mobilePhone)).append("\n");
		sb.append("    tablet: ").append(toIndentedString(this.tablet)).append("\n");
		sb.append("    tv: ").append(toIndentedString(this.tv)).append("\n");
		sb.append("    mediaBox: ").append(toIndentedString(this.mediaBox)).append("\n");
		sb.append("    mediaDisplay: ").append(toIndentedString(this.mediaDisplay)).append("\n");
		sb.append("    videoCamera: ").append(toIndentedString(this.videoCamera)).append("\n");
		sb.append("    audio: ").append(toIndentedString(this.audio)).append("\n");
		sb.append("    hmd: ").append(toIndentedString(this.hmd)).append("\n");
		sb.append("    remoteControl: ").append(toIndentedString(this.remoteControl)).append("\n");
		sb.append("    printer: ").append(toIndentedString(this.printer)).append("\n");
		sb.append("    ipPhone: ").append(toIndentedString(this.ipPhone)).append("\n");
		sb.append("    appliance: ").append(toIndentedString(this.appliance)).append("\n");
		sb.append("    heating: ").append(toIndentedString(this.heating)).append("\n");
		sb.append("    ventilation: ").append(toIndentedString(this.ventilation)).append("\n");
		sb.append("    lighting: ").append(toIndentedString(this.lighting)).append("\n");
		sb.append("    entryControl: ").append(toIndentedString(this.entryControl)).append("\n");
		sb.append("    hvacControl: ").append(toIndentedString(this.hvacControl)).append("\n");
		sb.append("    powerControl: ").append(toIndentedString(this.powerControl)).append("\n");
		sb.append("    thermostat: ").append(toIndentedString(this.thermostat)).append("\n");
		sb.append("    sensor: ").append(toIndentedString(this.sensor)).append("\n");
		sb.append("    iotHub: ").append(toIndentedString(this.iotHub)).append("\n");
		sb.append("    airConditioning: ").append(toIndentedString(this.airConditioning)).append("\n");
		sb.append("    powerOutlet: ").append(toIndentedString(this.powerOutlet)).append("\n");
		sb.append("    powerSwitch: ").append(toIndentedString(this.powerSwitch)).append("\n");
		sb.append("    houseControl: ").append(toIndentedString(this.houseControl)).append("\n");
		sb.append("    securityAlarm: ").append(toIndentedString(this.securityAlarm)).append("\n");
		sb.append("    lock: ").append(toIndentedString(this.lock)).append("\n");
		sb.append("    utilityMeter: ").append(toIndentedString(this.utilityMeter)).append("\n");
		sb.append("    autonomousAppliance: ").append(toIndentedString(this.autonomousAppliance)).append("\n");
		sb.append("    wasteManagement: ").append(toIndentedString(this.wasteManagement)).append("\n");
		sb.append("    irrigation: ").append(toIndentedString(this.irrigation)).append("\n");
		sb.append("    router: ").append(toIndentedString(this.router)).append("\n");
		sb.append("    networkNode: ").append(toIndentedString(this.networkNode)).append("\n");
		sb.append("    gameHandheld: ").append(toIndentedString(this.gameHandheld)).append("\n");
		sb.append("    industrial: ").append(toIndentedString(this.industrial)).append("\n");
		sb.append("    medical: ").append(toIndentedString(this.medical)).append("\n");
		sb.append("    drone: ").append(toIndentedString(this.drone)).append("\n");
		sb.append("    pos: ").append(toIndentedString(this.pos)).append("\n");
		sb.append("    atm: ").append(toIndentedString(this.atm)).append("\n");
		sb.append("    vendingMachine: ").append(toIndentedString(this.vendingMachine)).append("\n");
		sb.append("    interactiveSurface: ").append(toIndentedString(this.interactiveSurface)).append("\n");
		sb.append("    hid: ").append(toIndentedString(this.hid)).append("\n");
		sb.append("    toy: ").append(toIndentedString(this.toy)).append("\n");
		sb.append("    wellness: ").append(toIndentedString(this.wellness)).append("\n");
		sb.append("    toothbrush: ").append(toIndentedString(this.toothbrush)).append("\n");
		sb.append("    safe: ").append(toIndentedString(this.safe)).append("\n");
		sb.append("    hobbyManufacturing: ").append(toIndentedString(this.hobbyManufacturing)).append("\n");
		sb.append("    footwear: ").append(toIndentedString(this.footwear)).append("\n");
		sb.append("    clothing: ").append(toIndentedString(this.clothing)).append("\n");
		sb.append("    parkingMonitor: ").append(toIndentedString(this.parkingMonitor)).append("\n");
		sb.append("    camera: ").append(toIndentedString(this.camera)).append("\n");
		sb.append("    securityCamera: ").append(toIndentedString(this.securityCamera)).append("\n");
		sb.append("    dvr: ").append(toIndentedString(this.dvr)).append("\n");
		sb.append("    securitySensor: ").append(toIndentedString(this.securitySensor)).append("\n");
		sb.append("    wifiRepeater: ").append(toIndentedString(this.wifiRepeater)).append("\n");
		sb.append("    babyMonitor: ").append(toIndentedString(this.babyMonitor)).append("\n");
		sb.append("    videoDiscPlayer: ").append(toIndentedString(this.videoDiscPlayer)).append("\n");
		sb.append("    avReceiver: ").append(toIndentedString(this.avReceiver)).append("\n");
		sb.append("    projector: ").append(toIndentedString(this.projector)).append("\n");
		sb.append("    pvr: ").append(toIndentedString(this.pvr)).append("\n");
		sb.append("    radio: ").append(toIndentedString(this.radio)).append("\n");
		sb.append("    refrigerator: ").append(toIndentedString(this.refrigerator)).append("\n");
		sb.append("    washingMachine: ").append(toIndentedString(this.washingMachine)).append("\n");
		sb.append("    dryer: ").append(toIndentedString(this.dryer)).append("\n");
		sb.append("    dishwasher: ").append(toIndentedString(this.dishwasher)).append("\n");
		sb.append("    microwaveOven: ").append(toIndentedString(this.microwaveOven)).append("\n");
		sb.append("    oven: ").append(toIndentedString(this.oven)).append("\n");
		sb.append("    cooker: ").append(toIndentedString(this.cooker)).append("\n");
		sb.append("    hood: ").append(toIndentedString(this.hood)).append("\n");
		sb.append("    kettle: ").append(toIndentedString(this.kettle)).append("\n");
		sb.append("    coffeeMaker: ").append(toIndentedString(this.coffeeMaker)).append("\n");
		sb.append("    bodyScale: ").append(toIndentedString(this.bodyScale)).append("\n");
		sb.append("    bottle: ").append(toIndentedString(this.bottle)).append("\n");
		sb.append("    mug: ").append(toIndentedString(this.mug)).append("\n");
		sb.append("    weatherStation: ").append(toIndentedString(this.weatherStation)).append("\n");
		sb.append("    toilet: ").append(toIndentedString(this.toilet)).append("\n");
		sb.append("    clock: ").append(toIndentedString(this.clock)).append("\n");
		sb.append("    feeder: ").append(toIndentedString(this.feeder)).append("\n");
		sb.append("    printer3d: ").append(toIndentedString(this.printer3d)).append("\n");
		sb.append("    desktopPc: ").append(toIndentedString(this.desktopPc)).append("\n");
		sb.append("    laptopPc: ").append(toIndentedString(this.laptopPc)).append("\n");
		sb.append("    serverComputer: ").append(toIndentedString(this.serverComputer)).append("\n");
		sb.append("    singleBoardComputer: ").append(toIndentedString(this.singleBoardComputer)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public DeviceClassSpecific toilet(Boolean toilet) {
		this.toilet = toilet;
		return this;
	}

	public DeviceClassSpecific toothbrush(Boolean toothbrush) {
		this.toothbrush = toothbrush;
		return this;
	}

	public DeviceClassSpecific toy(Boolean toy) {
		this.toy = toy;
		return this;
	}

	public DeviceClassSpecific tv(Boolean tv) {
		this.tv = tv;
		return this;
	}

	public DeviceClassSpecific utilityMeter(Boolean utilityMeter) {
		this.utilityMeter = utilityMeter;
		return this;
	}

	public DeviceClassSpecific vendingMachine(Boolean vendingMachine) {
		this.vendingMachine = vendingMachine;
		return this;
	}

	public DeviceClassSpecific ventilation(Boolean ventilation) {
		this.ventilation = ventilation;
		return this;
	}

	public DeviceClassSpecific videoCamera(Boolean videoCamera) {
		this.videoCamera = videoCamera;
		return this;
	}

	public DeviceClassSpecific videoDiscPlayer(Boolean videoDiscPlayer) {
		this.videoDiscPlayer = videoDiscPlayer;
		return this;
	}

	public DeviceClassSpecific washingMachine(Boolean washingMachine) {
		this.washingMachine = washingMachine;
		return this;
	}

	public DeviceClassSpecific wasteManagement(Boolean wasteManagement) {
		this.wasteManagement = wasteManagement;
		return this;
	}

	public DeviceClassSpecific weatherStation(Boolean weatherStation) {
		this.weatherStation = weatherStation;
		return this;
	}

	public DeviceClassSpecific wellness(Boolean wellness) {
		this.wellness = wellness;
		return this;
	}

	public DeviceClassSpecific wifiRepeater(Boolean wifiRepeater) {
		this.wifiRepeater = wifiRepeater;
		return this;
	}
}
