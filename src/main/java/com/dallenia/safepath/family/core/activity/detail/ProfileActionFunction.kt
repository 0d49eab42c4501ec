/*
 * Runs one of many small RxJava steps, chosen by caseIndex, on the value an upstream stage emits.
 * Each step reads its inputs from the three untyped slots ownerArg, extraArg and payloadArg and
 * casts them to the types that step needs. apply dispatches on the index. Some indices are routed
 * through saveProfile, bindDevice or saveContact, which switch on the same caseIndex again, so the
 * value chosen at construction decides the branch at both levels. bindDevice builds a second
 * instance with index 9 or 10 and hands each fetched contact to saveContact. The constructors fill
 * the slots in different orders, so a caller must use the order its branch reads.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.content.Context

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterViewModel
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRetryFunction
import com.dallenia.safepath.family.core.activity.homebase.UnassignedDevicesMapper
import com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryViewModel
import com.dallenia.safepath.family.core.activity.internethistory.ItemTimeComparator
import com.dallenia.safepath.family.core.activity.main.MainViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CategoriesFilter
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel
import com.dallenia.safepath.family.core.activity.profile.ProfileServices
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel
import com.dallenia.safepath.family.core.activity.profile.slidercards.data.SliderCardData
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem as InternetHistoryRow
import com.dallenia.safepath.family.core.data.model.InternetHistoryItem
import com.dallenia.safepath.family.core.data.model.InternetHistoryType
import com.dallenia.safepath.family.core.data.model.InternetUsageItem
import com.dallenia.safepath.family.core.data.model.Message
import com.dallenia.safepath.family.core.data.model.PayloadType
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoriesData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.MessageService
import com.dallenia.safepath.family.core.data.service.MessageSupplier
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactActivityFetcher
import com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactViewModel
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ProfileContactsViewModel
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyStateFunctions
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel
import com.dallenia.safepath.family.core.util.Sextuple
import com.dallenia.safepath.family.core.workers.authentication.AuthWorker
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import jonathanfinerty.once.Once

/**
 * The type of the input o and of every slot is fixed by caseIndex alone; a mismatch shows up as a
 * ClassCastException inside apply, which an Rx operator delivers downstream as an error.
 */
class ProfileActionFunction : Function<Any, Any> {
	// region Fields
	val caseIndex : Int
	/**
	 * Usually the view model or service the step works for, but branch 10 stores a TrustState
	 * here, so its meaning depends on the index.
	 */
	val ownerArg : Any?
	val extraArg : Any?
	val payloadArg : Any?
	// endregion

	@Throws(Throwable::class)
	override fun apply(o : Any) : Any {
		// Branches return different shapes (Single, Completable, Observable, Boolean,
		// SliderCardData, Sextuple), so each caller must cast the result to what its branch
		// produces.
		return when(caseIndex)
		{
			// Indices 0, 1, 3 and 6 all patch a profile; inside saveProfile, 6 takes the else
			// branch, the price plan view model.
			0 -> saveProfile((o as Profile))
			1 -> saveProfile((o as Profile))
			2 -> {
				val internetHistoryItems = (o as List<InternetHistoryItem>)
				val model = (ownerArg as InternetHistoryViewModel)
				val rows : MutableList<InternetHistoryRow> = mutableListOf()
				// Built with one minute in milliseconds (60000) and 0; the day headers below rely
				// on the order this comparator gives.
				val comparator = ItemTimeComparator(TimeUnit.MINUTES.toMillis(1), 0)
				var currentRootDate : LocalDate? = null

				// Items without domains are dropped before sorting; they would add no rows, yet on
				// their own they could still start a header for a day with nothing under it.
				val sortedList = internetHistoryItems.filter { it.domains.isNotEmpty() }.sortedWith(comparator)
				for (item in sortedList)
				{
					val loggedAt = item.loggedAt
					// For example, with two domains logged one day and one domain the next day,
					// the rows come out as header, row, row, header, row, five rows in all.
					val dateTime = loggedAt.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
					// A new date header starts whenever the calendar day changes, compared in the
					// device zone;
					// this needs the sorted order, otherwise the same day could get several
					// headers.
					if (currentRootDate == null || dateTime.year != currentRootDate.year || dateTime.dayOfYear != currentRootDate.dayOfYear)
					{
						currentRootDate = dateTime.toLocalDate()
						// The header row (no domain) carries the day as midnight in the device
						// zone, the same zone the day was worked out in; the list writes
						// its label.
						val javaDate = Date.from(currentRootDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
						rows.add(InternetHistoryRow(javaDate, null))
					}

					// Every domain of one item shows the item's time.
					for (domain in item.domains)
					{
						rows.add(InternetHistoryRow(loggedAt, domain))
					}
				}

				// The same read-only list is cached in the view model under the requested history
				// type and emitted, so the cache and the subscriber see identical rows.
				val result = Collections.unmodifiableList(rows)
				model.entries[payloadArg as InternetHistoryType] = result
				return Single.just(result)
		    }
			3 -> saveProfile((o as Profile))
			4 -> {
				// Fills the content filter screen state from freshly fetched categories and the
				// given age group. Everything runs synchronously, and an already completed
				// Completable is returned at the end.
				val categoriesRapp = (o as ParentalControlCategoriesData)
				val viewModel = (ownerArg as ContentFiltersViewModel)
				val state = viewModel.filtersState
				val defaultAgeGroup = (extraArg as ProfileAgeGroup)
				val context = (payloadArg as Context)
				// The age group goes into the state that populateState fills with the profile's group.
				state.errorMessage.value = defaultAgeGroup
				state.websiteSearchText.value = ContentFiltersViewModel.getAgeGroupDescription(context, defaultAgeGroup)
				// Maps the age group to a page index: Kid gives 2, Teen 1, Adult 0, and any other
				// group 3.
				state.currentPage.intValue = (when(defaultAgeGroup){
					ProfileAgeGroup.Kid -> 2
					ProfileAgeGroup.Teen -> 1
					ProfileAgeGroup.Adult -> 0
					else -> 3
				})
				// Each list is cleared before it is filled, so running this step again replaces
				// the categories instead of appending to them.
				state.categories.clear()
				state.categories.addAll(categoriesRapp.privacyAndSafetyCategories)
				state.categoryData.clear()
				state.categoryData.addAll(categoriesRapp.categories)
				// When sections are enabled, the value is reassigned to a new CategoriesFilter
				// built from the same enabled and state values.
				if (state.sections.value.enabled) {
					val updatedFilter = CategoriesFilter(state.sections.value.enabled, state.sections.value.state)
					state.sections.value = updatedFilter
				}
				viewModel.updateCategoryFlags(true)
				io.reactivex.rxjava3.core.Completable.complete()
		    }
			5 -> {
				// Returns true as soon as a profile in the list owns the device and either matches
				// originProfile's type or is not an Admin. It also returns true once the admin
				// profiles seen so far together hold more than one device; otherwise it returns
				// false.
				val targetProfile = (o as List<Profile>)
				val device = (extraArg as Device)
				val originProfile = (ownerArg as Profile)
				val services = (payloadArg as ProfileServices)

				var count = 0
				for (p in targetProfile) {
					if (device.profile == p.id && (originProfile.type == p.type || p.type != ProfileType.Admin))
						return true

					if(p.type == ProfileType.Admin) {
						// The device count is read with blockingFirst, which blocks the calling
						// thread until the first list is emitted.
						val profileDevices = (services.deviceService as DeviceService2).getDevicesByProfileFlowable(p.id)
						// The admin's device count; an error counts as none.
						count += (profileDevices.map { (it as List<*>).size }.onErrorReturnItem(0).blockingFirst() as Number).toInt()
					}

					// The count adds up across admin profiles: two admins with one device each
					// give a count of 2 after the second one, which returns true.
					if (count > 1)
						return true
				}

				false
		    }
			6 -> saveProfile((o as Profile))
			7 -> {
				val internetHistory = (o as List<InternetUsageItem>)
				val profile = (ownerArg as Profile)
				val timeLimit = (extraArg as ProfileTimeLimit)
				val time = (payloadArg as LocalDate)
				// Extra time is the reward entry for the same blockable on the same date. For
				// example, a 60-minute limit plus a 15-minute reward gives a limit of 75 minutes;
				// with no match, the extra and spent times are zero.
				val extraTime = profile.data.reward?.timeLimits?.firstOrNull { it.blockable == timeLimit.blockable && it.date == time }?.duration ?: Duration.ZERO
				val spendTime = internetHistory.firstOrNull { it.id == timeLimit.blockable}?.duration ?: Duration.ZERO
				val limitTime = timeLimit.duration.plus(extraTime)

				return SliderCardData(limitTime, spendTime, profile.data.isTimeLimitsEnabled, false)
		    }
			8 -> {
				val info = (o as ParentalControlTimeZoneInfo)
				// Today is computed in the profile's own time zone rather than the device's;
				// ZoneId.of throws if the timezone string is not a valid zone id.
				val date = ZonedDateTime.now(ZoneId.of(info.timezone)).toLocalDate()
				// Only a limit for blockable "all" that covers today's weekday counts; with none,
				// the card receives a null limit.
				val timeLimit = (ownerArg as Profile).data.timeLimits.firstOrNull { it.blockable == "all" && it.days.contains(date.dayOfWeek) }?.duration
				val sliderCards = (payloadArg as SliderCardsViewModel)
				val spendTime = SliderCardsViewModel.screenTimeFor((extraArg as Device), date)

				return SliderCardData(timeLimit, spendTime, true, false)
		    }
			9 ->  saveContact((o as Contact))
			10 -> saveContact((o as Contact))
			11 -> {
				// Saves a voice item as an outgoing message from the device owner to the selected
				// device. It is marked seen because the owner sent it.
				val voiceMessage = (o as VoiceMessage)
				timber.log.Timber.Forest.run {
					this.d("voice item: ${voiceMessage.id}")
					this.d("Save message to db")
				}
				val messageService = (ownerArg as MessageService)
				val message = Message().apply {
					val selectedDeviceUdid = (payloadArg as String)
					conversationId = Message.buildConversationId(messageService.deviceOwnerUdid, selectedDeviceUdid)
					createdAt = Date()
					from = messageService.deviceOwnerUdid
					to = selectedDeviceUdid
					payload = voiceMessage.fileName
					type = extraArg as PayloadType
					seen = true
					payloadDataId = voiceMessage.id
				}

				// defer runs the supplier again on each subscription, and retry(2) resubscribes at
				// most twice after an error, so the save is attempted up to three times.
				io.reactivex.rxjava3.core.Completable.defer(MessageSupplier(messageService, message, 1) as io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.CompletableSource>).retry(2L)
		    }
			12 -> {
				val devices = (o as List<Device>)
				val owner = (ownerArg as ContactViewModel)
				// With no default device, apply throws, and the surrounding operator turns this
				// into an error instead of fetching the contact.
				val defaultDevice = owner.findDefaultDevice(devices) ?: throw NoSuchElementException()
				val contactId = (payloadArg as String)
				val contactSingle = (owner.carrierContactsService as ContactService).getContact(contactId)
				val lastUpdated = (extraArg as Instant)
				val fetcher = ContactActivityFetcher(owner, defaultDevice, lastUpdated, contactId)
				contactSingle.flatMapObservable(fetcher as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.ObservableSource<Any>>)
		    }
			13 -> bindDevice((o as Device))
			14 -> bindDevice((o as Device))
			15 -> {
				// Builds the six family-tab flags for one profile in this fixed order: edge
				// eligible, blocked by rules, activity history limited, home base offline, low
				// battery, no location.
				val targetProfile = (o as Profile)
				val viewModel = (ownerArg as FamilyViewModel)
				val childProfile = (extraArg as Profile)
				val devices = (payloadArg as List<Device>)
				// This version's family tab holds the status checks on the view model and its
				// DeviceInfoHelper (as the profile cell binds them); these calls block the calling
				// thread, so this branch must not run on the main thread.
				val statusHelper = viewModel.deviceHelper
				val existEdgeEligible = devices.any { viewModel.isEligibleForSmartPhone(it) }
				// Blocked is true if a Child or Home profile has a blocked device, if any device
				// is restricted for the profile type, or if neither the profile nor a device
				// shares location.
				val isBlockedByRules =
					(listOf(ProfileType.Child, ProfileType.Home).contains(childProfile.type) && devices.any { viewModel.isBlocked(it) }) ||
						devices.any { statusHelper.isRestricted(it, childProfile.type) } ||
						devices.any {
							// A profile that doesn't share its location counts as restricted while the
							// device keeps its location to itself.
							!childProfile.data.isShareLocationEnabled && !statusHelper.isLocationShared(it)
						}
				// Routers are left out, so a profile whose only device is a router is never
				// reported as having limited activity history.
				val filterDevices = devices.filter { it.type != DeviceType.Router }
				val isActivityHistoryLimited =
					if (listOf(ProfileType.Child, ProfileType.Home).contains(childProfile.type) && filterDevices.isNotEmpty()) {
						val accountFlowable = (viewModel.accountService as AccountRepository).getAccounts()
						// An error or an empty stream both count as internet allowed, because
						// onErrorReturnItem and the blockingFirst default are both true.
						val internetAllowed = (accountFlowable.map(FamilyStateFunctions.INTERNET_ENABLED as io.reactivex.rxjava3.functions.Function<Any?, Any?>).onErrorReturnItem(true).blockingFirst(true) as Boolean)
						// History is limited when internet is off at account or profile level, or
						// when any remaining smartphone or profile device has its own internet
						// switched off.
						!(internetAllowed && childProfile.data.isInternetEnabled()) || filterDevices.any {
							(it.data is SmartPhoneData && !it.getData(SmartPhoneData::class.java).isInternetEnabled()) ||
								(it.data is ProfileDeviceData && !it.getData(ProfileDeviceData::class.java).isInternetEnabled)
						}
					} else {
						false
					}
				// The value read from the "HOME_BASE_ONLINE" key goes into the offline flag
				// negated; a missing key counts as online.
				val isHomeBaseOffline = !viewModel.sharedPreferences.getBoolean("HOME_BASE_ONLINE", true)
				val showLowBatteryIcon = devices.isNotEmpty() && devices.any { viewModel.isBatteryLow(it) }
				// The no-location icon needs location sharing on for the profile, location
				// permission missing on the device, and the device past pending registration.
				val showNoLocationIcon = devices.any {
					it != null && childProfile.data.isShareLocationEnabled
							&& !statusHelper.isLocationGranted(it) && it.status != DeviceStatus.PENDING_REGISTRATION
				}

				Sextuple(existEdgeEligible, isBlockedByRules, isActivityHistoryLimited, isHomeBaseOffline, showLowBatteryIcon, showNoLocationIcon)
		    }
			16 -> {
				// Maps the authentication response. A success passes the given result through. A
				// 404 first tries to create the account, and every other code ends in an error
				// built from the response.
				val r = (o as Response<*>)
				val worker = (ownerArg as AuthWorker)
				val authenticationResult = (extraArg as AuthenticationResult)
				val creds = (payloadArg as UsernamePasswordCredential)
				if (r.isSuccessful) {
					Single.just(authenticationResult)
				} else {
					if (r.code() == 404) {
						val accountService = worker.accountService
						val clientConfigurationService = worker.dataStore
						val usernameByPhoneNumber = (clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.usernameType == UsernameType.PHONE_NUMBER

						val phoneNumber = if (usernameByPhoneNumber) {
							try {
								// With a null region, libphonenumber only parses numbers in
								// international form with a leading plus; anything else throws and
								// becomes null here.
								PhoneNumberUtil.getInstance().parse(creds.username, null)
							} catch (e : NumberParseException) {
								null
							}
						} else {
							null
						}
						val account = Account.createAccount(creds.username, creds, phoneNumber)

						val processedError = androidx.work.impl.model.f.u((accountService as AccountRepository).createAccount(account).ignoreElement())

						// A failure while creating the account is logged and returned as a
						// RepositoryException, which skips the one-time marker below.
						if (processedError != null) {
							timber.log.Timber.w(processedError)
							return Single.error<AuthenticationResult>(RepositoryException(errorTypeOf(processedError)))
						}
						Once.markDone("ONCE_ACCOUNT_CREATION_ON_CORE")
					}
					// Even after the account is created, the branch still returns the error built
					// from the original response.
					val exception = RepositoryException(errorTypeOf(r))
					timber.log.Timber.w(exception)
					Single.error<AuthenticationResult>(exception)
				}
		    }
			else -> {
				val host = (o as String)
				val remoteApi = (ownerArg as HomeBaseServiceImpl).api
				// Inserts a colon after every two characters and drops the trailing one
				var formattedAddress = (payloadArg as String).replace(Regex("(.{2})"), "$0:")
				if (formattedAddress.endsWith(":", false)) {
					formattedAddress = formattedAddress.substring(0, formattedAddress.length - 1)
				}
				val response = remoteApi.reportVirtualDevice(host, "1.0", formattedAddress, (extraArg as String))
				val mapper = HomeBaseRetryFunction(5)
				// HomeBaseRetryFunction(5) controls resubscription on errors; singleOrError then
				// fails on an empty stream, and ignoreElement keeps only completion or error.
				response.toFlowable().retryWhen(mapper as io.reactivex.rxjava3.functions.Function<io.reactivex.rxjava3.core.Flowable<Throwable>, org.reactivestreams.Publisher<Any>>).singleOrError().ignoreElement()
		    }
		}
	}

	fun saveProfile(o : Profile) : CompletableSource {
		return when (caseIndex){
			0 -> {
				// Renames one device inside the profile and patches the profile it belongs to. A
				// null or empty device list gives an error Completable instead.
				val myDevices = o.data.devices

				if (!myDevices.isNullOrEmpty())
				{
					val d = (extraArg as Device)
					// The device must already be listed in the profile under its udid;
					// indexOfFirst gives -1 otherwise and the list write throws.
					val index = myDevices.indexOfFirst { it.id == d.udid }
					val vv = myDevices.toMutableList()
					vv[index] = myDevices[index].copy(name = (payloadArg as String))
					val newProfile = o.copy(data = o.data.copy(devices = vv))

					val owner = (ownerArg as DeviceDetailsViewModel)
					val profileService = owner.profileService
					// The patch goes to the profile id stored on the device, not to o.id.
					val id = d.profile
					val data = com.android.billingclient.api.x.z(newProfile, o)

					val value = (profileService as ProfileServiceImpl).patch(id, data)

					return value.ignoreElement()
				}

				return Completable.error(Exception("illegal state - modifying name of not existing device"))
			}
			1 -> {
				// The profile is patched with exactly the devices passed in ownerArg, which
				// replace whatever list it held.
				val assignedDevices = ArrayList<ProfileDevice>()
				for (device in (ownerArg as List<ProfileDevice>))
				{
					timber.log.Timber.d("adding assigned device: $device")
					assignedDevices.add(device)
				}

				val viewModel = (extraArg as HomeBaseRouterViewModel)
				val profileService = viewModel.profileService

				val id = o.id
				val data = com.android.billingclient.api.x.z(o.copy(data = o.data.copy(devices = assignedDevices)), o)

				val value = (profileService as ProfileServiceImpl).patch(id, data)

				// The devices left out (payloadArg) are then stored as the unmanaged profile's
				// unassigned devices.
				return value.flatMapCompletable(UnassignedDevicesMapper(viewModel, (payloadArg as List<ProfileDevice>)))
			}
		    3 -> {
				val viewModel = (ownerArg as MainViewModel)
				// payloadArg is a transform applied to the fetched profile; the patch is sent for
				// newProfile's id, and its body is built from the transformed profile and
				// newProfile.
				val newProfile = (extraArg as Profile)
				val profileService = viewModel.profileService
				val id = newProfile.id
				val data = com.android.billingclient.api.x.z((payloadArg as (Profile) -> Profile).invoke(o), newProfile)

				val value = (profileService as ProfileServiceImpl).patch(id, data)

				return value.ignoreElement()
		    }
			else -> {
				// Reached for index 6; apart from the view model type, this matches branch 3.
				val viewModel = (ownerArg as ProfilePricePlanViewModel)
				val newProfile = (extraArg as Profile)
				val profileService = viewModel.profileService
				val id = newProfile.id
				val data = com.android.billingclient.api.x.z((payloadArg as (Profile) -> Profile).invoke(o), newProfile)

				val value = (profileService as ProfileServiceImpl).patch(id, data)

				return value.ignoreElement()
			}
		}
	}

	fun bindDevice(o : Device) : CompletableSource {
		return when (caseIndex){
			13 -> {
				// Renames a contact for the device's udid. extraArg holds the new name and
				// payloadArg the contact id.
				val editor = (ownerArg as ContactEditViewModel)
				val contactService = editor.carrierContactsService
				val contact = editor.getContact((payloadArg as String))
				// The contact is renamed (extraArg) and saved on this device through a branch 9
				// instance.
				val binder = ProfileActionFunction((extraArg as String), (contactService as ContactService), o.udid)
				contact.flatMapCompletable(binder as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
			}
			else -> {
				// Changes a contact's trust state for the device's udid through an inner index 10
				// instance, which holds the trust state in ownerArg, the service in extraArg and
				// the udid in payloadArg.
				val contactService = (ownerArg as ProfileContactsViewModel).carrierContactsService
				val udid = o.udid
				val contactId = (payloadArg as String)
				val newTrustState = (extraArg as TrustState)
				val service = (contactService as ContactService)
				val contactSingle = service.getContact(contactId)
				contactSingle.flatMapCompletable(ProfileActionFunction(newTrustState, service, udid, 10) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
			}
		}
	}

	fun saveContact(o : Contact) : CompletableSource {
		return when (caseIndex){
			9 -> {
				// The fetched Contact is changed in place before the update, so any other holder
				// of that instance sees the new name too.
				o.name = payloadArg as String
				(ownerArg as ContactService).updateContact((extraArg as String), o)
			}
			else ->{
				// Branch 10 reads the slots in a different order: the trust state from ownerArg,
				// the service from extraArg and the udid from payloadArg.
				o.trustState = (ownerArg as TrustState)
				(extraArg as ContactService).updateContact((payloadArg as String), o)
			}
		}
	}

	// region constructors
	constructor(ownerArg : Any?, extraArg : Any?, payloadArg : Any?, caseIndex : Int) {
		this.caseIndex = caseIndex
		this.ownerArg = ownerArg
		this.extraArg = extraArg
		this.payloadArg = payloadArg
	}

	/**
	 * Takes payloadArg before extraArg; marker only selects this overload, and its value is not
	 * stored.
	 */
	constructor(ownerArg : Any?, payloadArg : Any?, extraArg : Any?, caseIndex : Int, marker : Int) {
		this.caseIndex = caseIndex
		this.ownerArg = ownerArg
		this.payloadArg = payloadArg
		this.extraArg = extraArg
	}

	/**
	 * Sets up branch 5: newProfile becomes ownerArg, the device becomes extraArg and the services
	 * become payloadArg.
	 */
	constructor(profileServices : ProfileServices, assignedDevice : Device, newProfile : Profile) : this(newProfile, assignedDevice, profileServices, 5)
	/**
	 * Sets up branch 9: the service becomes ownerArg, extraArg holds the device udid and
	 * payloadArg the new contact name.
	 */
	constructor(payloadArg : String, contactService: ContactService, extraArg: String) : this(contactService, extraArg, payloadArg, 9)
	// endregion
}
