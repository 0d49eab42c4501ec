/*
 * Reads the device's build and version properties into fields, and reads the device ID only when
 * phone-state permission is granted. The only use of these fields here is one debug log line built
 * by toString. The untyped onInit casts its argument to Context. Collection is skipped entirely
 * when the configured release is the PC one.
 */
package com.att.halox.common.utils.inits;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.itool.listener.Listeners.InitListener;

public class DeviceStatistic implements InitListener {

	private String manufacturer, hardware, bootloader, brand, fingerprint, host, id, model, product, serial, display;
	private int version_SDK_INT;

	private String board, cpu_ABI, cpu_ABI2;
	private String device, radio, tags;
	private long time;
	private String type, user;
	private String version_CODENAME, version_RELEASE, version_INCREMENTAL, version_SDK;

	/**
	 * Stays null when the permission is missing or getDeviceId throws a SecurityException.
	 */
	private String imei;

	@Override
	public void onInit(Object obj) {
		onInit((Context) obj);
	}

	public void onInit(Context context) {
		// Returns before any field is set or logged, so on this release every field keeps its
		// default of null, 0 or 0L.
		if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
			return;
		}

		// 设备信息
		manufacturer = Build.MANUFACTURER;
		hardware = Build.HARDWARE;
		bootloader = Build.BOOTLOADER;
		brand = Build.BRAND;
		fingerprint = Build.FINGERPRINT;
		host = Build.HOST;
		id = Build.ID;
		model = Build.MODEL; // 型号
		product = Build.PRODUCT;
		serial = Build.SERIAL; // 序列号
		display = Build.DISPLAY;
		version_SDK_INT = Build.VERSION.SDK_INT;
		board = Build.BOARD;
		cpu_ABI = Build.CPU_ABI;
		cpu_ABI2 = Build.CPU_ABI2;
		device = Build.DEVICE;
		radio = Build.RADIO;
		tags = Build.TAGS;
		time = Build.TIME;
		type = Build.TYPE;
		user = Build.USER;
		version_CODENAME = Build.VERSION.CODENAME;
		version_RELEASE = Build.VERSION.RELEASE;
		version_INCREMENTAL = Build.VERSION.INCREMENTAL;
		version_SDK = Build.VERSION.SDK;

		// The permission check comes first because getDeviceId needs READ_PHONE_STATE. The catch
		// still handles a denial at call time and leaves imei null, so the log then prints
		// "imei=null".
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm =
					(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			try {
				imei = tm.getDeviceId();
			} catch (SecurityException e) {
				imei = null;
			}
		}

		LogUtils.d("DeviceStatistic",toString());
	}

	/**
	 * Concatenation prints null fields as "null", so this also works before onInit and then shows
	 * nulls and zeros.
	 */
	@Override
	public String toString() {
		return "DeviceStatistic{" + "manufacturer=" + manufacturer + ", hardware=" + hardware + ", bootloader="
				+ bootloader + ", brand=" + brand + ", device=" + device + ", fingerprint=" + fingerprint + ", host="
				+ host + ", id=" + id + ", model=" + model + ", product=" + product + ", serial=" + serial
				+ ", display=" + display + ", version_SDK_INT=" + version_SDK_INT + ", board=" + board + ", cpu_ABI="
				+ cpu_ABI + ", cpu_ABI2=" + cpu_ABI2 + ", radio=" + radio + ", tags=" + tags + ", time=" + time
				+ ", type=" + type + ", user=" + user + ", version_CODENAME=" + version_CODENAME + ", version_RELEASE="
				+ version_RELEASE + ", version_INCREMENTAL=" + version_INCREMENTAL + ", version_SDK=" + version_SDK
				+ ", imei=" + imei + '}';
	}
}
