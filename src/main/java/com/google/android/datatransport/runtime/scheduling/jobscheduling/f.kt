/*
 * Bundles many small callbacks into one class. An instance picked by caseIndex, carrying two
 * captured values in firstArg and secondArg, serves as an RxJava function, a map-loaded listener
 * or a synchronization-guard critical section. As a Function, apply turns one upstream value (an
 * HTTP response, a device list, an id or a count) into a plain result or into a Single, Maybe or
 * Completable for the caller to chain. As a map listener it moves the camera to captured bounds,
 * and as a critical section it asks a work scheduler to schedule a transport context again.
 * createOffTimeItem builds the off-time and bedtime cards that the dashboard branch of apply adds
 * to its item list.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.text.TextUtils

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.dallenia.maps.api.LatLngBounds
import com.dallenia.maps.api.MapLoadedListener
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.provision.ProvisionViewModel
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel
import com.dallenia.safepath.family.core.data.model.BillingChangeType
import com.dallenia.safepath.family.core.data.model.ChildDashboardConfiguration
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.FamilyEventKey
import com.dallenia.safepath.family.core.data.model.FamilyEventSource
import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.VersionData
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.authentication.Credential
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.dashboard.BlockPermissionsItem
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItemState
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit
import com.dallenia.safepath.family.core.data.model.dashboard.DashboardStatus
import com.dallenia.safepath.family.core.data.model.dashboard.DriveCollisionDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.DriveScoreDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.FamilyMapDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.HistoryDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.InfoCardDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.InternetUsageDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.LowBatteryDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.NetworkLimitsDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.OffTimeStatus
import com.dallenia.safepath.family.core.data.model.dashboard.RewardDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.SharingNoticeLabelDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.TamperedNotificationsItem
import com.dallenia.safepath.family.core.data.model.dashboard.TamperedPermissionsItem
import com.dallenia.safepath.family.core.data.model.dashboard.TimeLimitDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.ViewType
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService
import com.dallenia.safepath.family.core.data.repository.AccountRepository2
import com.dallenia.safepath.family.core.data.repository.AccountRepositoryCallback
import com.dallenia.safepath.family.core.data.repository.DeviceRepository
import com.dallenia.safepath.family.core.data.repository.PayloadRepository
import com.dallenia.safepath.family.core.data.repository.ResultMapper
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardChain
import com.dallenia.safepath.family.core.data.model.Collision
import com.dallenia.safepath.family.core.data.model.CarrierUsage
import com.dallenia.safepath.family.core.data.model.dashboard.OffTimeDashboardItem
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper
import com.dallenia.safepath.family.core.location.LocationCache
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.att.securefamilyplus.activities.ApplicationComponent
import com.dallenia.safepath.family.core.data.service.FamilyEventService
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.data.service.PricePlanMapper
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileTimeService
import com.dallenia.safepath.family.core.data.service.ResponseMapper
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.TimeLimitsData
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui.SharingNoticeLabelContent
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment
import com.dallenia.safepath.family.core.helpers.ConnectionStatus
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.core.map.MapController
import com.dallenia.safepath.family.core.map.GeofenceMapController
import com.dallenia.safepath.family.core.workers.RegisterWorker
import com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.RouterData
import com.dallenia.safepath.family.core.data.model.Score
import com.dallenia.safepath.family.shared.data.model.SubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.homebase.data.model.Version

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors


import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The meaning of caseIndex, firstArg and secondArg depends on which interface method is called.
 * apply treats caseIndex as a branch selector, onMapLoaded passes it to the camera call, and
 * execute derives an attempt number from it. Each branch casts firstArg and secondArg to the types
 * it expects, so an instance built with the wrong pair throws ClassCastException only when that
 * branch runs.
 */
class f(
	@JvmField val caseIndex: Int,
	@JvmField val firstArg: Any?,
	@JvmField val secondArg: Any?
) : SynchronizationGuard.CriticalSection<Any?>, MapLoadedListener, Function<Any, Any> {

	/**
	 * Builds a map-load callback: caseIndex is fixed at 0, which onMapLoaded passes straight to
	 * animateCamera.
	 */
	constructor(mapController: GeofenceMapController, latLngBounds: LatLngBounds) : this(0, mapController, latLngBounds)

	/**
	 * Takes the string first and the index second, then reorders them into the primary
	 * constructor's (caseIndex, firstArg, secondArg) order.
	 */
	constructor(firstArg: String, caseIndex: Int, secondArg: Any?) : this(caseIndex, firstArg, secondArg)

	override fun onMapLoaded() {
		val mapController = firstArg as MapController
		val latLngBounds = secondArg as LatLngBounds
		// Casts the captured values back to their map types and animates toward the bounds;
		// caseIndex goes in as the second argument and no completion callback is given.
		mapController.map.animateCamera(latLngBounds, caseIndex, 300, null)
	}

	// Runs the body selected by caseIndex; firstArg and secondArg are the captured values of that body.
	@Suppress("UNCHECKED_CAST")
	override fun apply(t: Any): Any {
		// Any index above 17 falls to the else branch, which confirms and renames a registered
		// device.
		when (caseIndex) {
			0 -> {
				val phoneNumber = firstArg as String
				val deviceModel = secondArg as Version
				val rawAuthenticationResult = t
				val device = rawAuthenticationResult as Device
				// Only router devices are changed here: phoneNumber is written as the SSID and the
				// firmware comes from the captured Version. Every other device type passes through
				// untouched.
				if (device.data is RouterData) {
					val routerData = device.data as RouterData
					routerData.setSsid(phoneNumber)
					routerData.setFirmwareVersion(deviceModel.firmware)
					// The device is copied with the updated router data (its own data, changed in
					// place) instead of being returned as is.
					return device.copy(data = device.data)
				}
				return device
			}
			1 -> {
				val provisionViewModel = firstArg as ProvisionViewModel
				val deviceType = secondArg as DeviceType
				// The upstream value may be null. The first sub-device must be non-null, have a
				// non-empty id and have exactly the expected DeviceType (compared by identity)
				// before linking is attempted.
				val linkedAccount = t as LinkedAccountDetails?
				return if (linkedAccount != null && !linkedAccount.devices.isNullOrEmpty() &&
					linkedAccount.devices[0] != null && !TextUtils.isEmpty((linkedAccount.devices[0] as SubDevice).id) &&
					(linkedAccount.devices[0] as SubDevice).type === deviceType) {
					val deviceId = (linkedAccount.devices[0] as SubDevice).id
					// The linked accounts' repository of the provision's holder; the sub-device is
					// linked (confirmed) to this account over the auth API.
					val repository = provisionViewModel.repositoryHolder.mainRepository
					val confirmSingle: Single<Response<String>> = (repository.source as RemoteAuthService).linkDevice(deviceId)
					// The link response is turned into a Completable by AccountRepositoryCallback,
					// and any error there is handed to ResultMapper(4) to decide how the chain
					// goes on.
					val confirmMaybe = confirmSingle.flatMapCompletable(AccountRepositoryCallback(repository, 1) as Function<Any?, CompletableSource>)
					val confirmCompletable: Completable =
						confirmMaybe.onErrorResumeNext(ResultMapper(4) as Function<Throwable, CompletableSource>)
					// Only after the link step completes is the sub-device id emitted, so
					// downstream code sees the id of a device that the link step let through.
					confirmCompletable.andThen(Single.fromCallable<Any> { deviceId })
				} else {
					// Missing, empty or mismatched linked-account data ends in an UNKNOWN_ERROR
					// RepositoryException rather than a null id.
					timber.log.Timber.e("Failed to get the device being provisioned from linked account.")
					val exceptionCause = ErrorType.UNKNOWN_ERROR
					val exception = RepositoryException(exceptionCause)
					Single.error<Any>(exception)
				}
			}
			2 -> {
				val viewModel = secondArg as UsernamePasswordProvisionViewModel
				val udid = firstArg as String
				val authenticationToken = t as String
				// The udid captured at construction and the token arriving upstream are combined
				// into a fresh default device. The Maybe from replaceAll is reduced to a
				// Completable, so its element is dropped.
				val device = Device.defaultDevice(udid, authenticationToken)
				// The device is created on the server and stored with the id the server gives it.
				return (viewModel.accountRepository as DeviceServiceImpl).deviceRepository.replaceAll(device).ignoreElement()
			}
			3 -> {
				val accountRepository = firstArg as AccountRepository2
				val account = secondArg as Account
				val rawResult = t
				val response = rawResult as Response<Account>

				// A 2xx response still fails when the X-Resource-Id header is absent or empty,
				// because the account copy needs that id. In that case the error type is read from
				// the response itself.
				return if (response.isSuccessful) {
					val accountIdHeader = response.headers().get("X-Resource-Id")
					if (!TextUtils.isEmpty(accountIdHeader)) {
						val copyOfAccount = AccountRepository2.copyAccount(account, accountIdHeader, false, response.code())
						Maybe.just(copyOfAccount)
					} else {
						val exceptionCause = errorTypeOf(response)
						val exception = RepositoryException(exceptionCause)
						timber.log.Timber.e(exception)
						Maybe.error<Any>(exception)
					}
				} else {
					val statusCode = response.code()
					val exceptionCause: ErrorType
					// Failed responses map 409 to ACCOUNT_ALREADY_REGISTERED and 412 to
					// INVALID_PHONE_NUMBER. For example, a 500 goes to errorTypeOf(response)
					// instead. Every failure is logged before being emitted.
					exceptionCause = when (statusCode) {
						409 -> ErrorType.ACCOUNT_ALREADY_REGISTERED
						412 -> ErrorType.INVALID_PHONE_NUMBER
						else -> errorTypeOf(response)
					}
					val exception = RepositoryException(exceptionCause)
					timber.log.Timber.e(exception)
					Maybe.error<Any>(exception)
				}
			}
			4 -> {
				val deviceRepository = firstArg as DeviceRepository
				val devices = secondArg as List<Device>
				val cache = t as MutableMap<String, Device>
				// The incoming map is keyed by udid, so a device already cached is replaced and a
				// device listed twice keeps its last entry.
				for (device in devices) {
					cache[device.udid] = device
				}
				// The updated map is handed with the repository to an ActionRunnable. The run of
				// that action decides between emitting the original device list and emitting the
				// returned error.
				val saveAction = androidx.room.rxjava3.ActionRunnable(15, deviceRepository, cache)
				val error = androidx.work.impl.model.f.u(Completable.fromAction(saveAction))
				return if (error == null) {
					Maybe.just(devices)
				} else {
					Maybe.error<Any>(error)
				}
			}
			5 -> {
				val voiceMessage = firstArg as VoiceMessage
				val payloadRepository = secondArg as PayloadRepository
				val id = t as Long
				voiceMessage.id = id
				// The id from upstream is always stored on the message. An upload is scheduled
				// only when the message has no URL yet, so an already uploaded message is emitted
				// without new work.
				if (TextUtils.isEmpty(voiceMessage.url)) {
					val logger = timber.log.Timber.Forest
					logger.d("start voice upload")
					val messageId = voiceMessage.id
					val fileName = voiceMessage.fileName
					val context = payloadRepository.voiceMessageFileManager.context
					logger.d("schedule(context, $messageId, $fileName)")
					val inputData = Data.Builder()
					inputData.putLong("voice_message_id", messageId)
					inputData.putString("voice_message_file_name", fileName)
					// KEEP with the file name as the unique work name means a second request for
					// the same file, while the first is still pending, is ignored rather than
					// replacing it.
					val policy = ExistingWorkPolicy.KEEP
					val constraints = Constraints.Builder()
					constraints.setRequiredNetworkType(NetworkType.CONNECTED)
					logger.i("worker $fileName schedule")
					val workManager: WorkManager = WorkManager.getInstance(context)
					// Failed runs retry with exponential backoff starting at 10000 ms. The job
					// waits for a connected network because of the constraint built above.
					val request: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(UploadAndSendVoiceMessageWorker::class.java)
						.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).addTag("")
					inputData.putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE")
					request.setInputData(inputData.build())
					request.setConstraints(constraints.build())
					// The input data carries the message id and file name that the upload worker
					// reads under these keys, plus the worker-type entry added just before.
					workManager.enqueueUniqueWork(fileName, policy, request.build())
					logger.d("Work enqueued...")
				}
				// The message is emitted whether or not work was enqueued, with its new id already
				// set.
				return Maybe.just(voiceMessage)
			}
			6 -> {
				val credential = secondArg as Credential
				val rawAuthenticationResult = t
				val response = rawAuthenticationResult as Response<AuthenticationResult>
				// A 2xx response is accepted only if the body carries a non-empty access token,
				// refresh token and token type, and the access token yields a non-empty account
				// id.
				return if (response.isSuccessful) {
					if (response.body() != null) {
						val accessToken: String? = response.body()!!.accessToken
						val refreshToken: String? = response.body()!!.refreshToken
						val tokenType: String? = response.body()!!.tokenType
						// parse the access token
						val session = SessionIdentity(accessToken)
						// The account id comes from the uaid claim of the token's JWT. With no
						// parsable JWT the id becomes the empty string, which fails the check
						// below and leads to UNKNOWN_ERROR.
						val accountId = (if (session.jwt != null) {
							session.jwt.getClaim("uaid").asString()
						} else {
							null
						}) ?: ""
						if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(tokenType) && !TextUtils.isEmpty(accountId)) {
							// The body is mutated to carry the account id before being emitted, so
							// callers read the id from the same AuthenticationResult object.
							val result = response.body()!!
							result.setAccountId(accountId)
							return Single.just(result)
						}
					}
					val exceptionCause = ErrorType.UNKNOWN_ERROR
					val exception = RepositoryException(exceptionCause)
					Single.error<Any>(exception)
				} else if ("OtpCredential" == credential.type) {
					val statusCause = if (response.code() == 401) {
						ErrorType.INVALID_OTP
					} else {
						errorTypeOf(response)
					}
					val exception = RepositoryException(statusCause)
					timber.log.Timber.e(exception)
					Single.error<Any>(exception)
				} else {
					val exceptionCause = errorTypeOf(response)
					val exception = RepositoryException(exceptionCause)
					timber.log.Timber.e(exception)
					Single.error<Any>(exception)
				}
			}
			7 -> {
				val deviceService = secondArg as DeviceServiceImpl
				val udid = firstArg as String
				val rawResult = t
				val response = rawResult as Response<Device>

				// A 2xx with a null body fails with UNKNOWN_ERROR. A non-2xx response fails with
				// the type errorTypeOf reads from it. Both are logged first.
				return if (response.isSuccessful) {
					val responseDevice = response.body()
					if (responseDevice != null) {
						// The device is patched first (as a JSON patch: the phone's device in the place of
						// the code's), then the local copy is updated, and only then is the device emitted;
						// a failure in any step fails the Single.
						deviceService
							.patchDevice(responseDevice.udid, com.android.billingclient.api.x.z(
								DeviceServiceImpl.createPhoneDevice(null, "", responseDevice.udid), DeviceServiceImpl.createPhoneDevice(null, "", udid)))
							.ignoreElement()
							.andThen(deviceService.updateDevice(responseDevice, false))
							.andThen(Single.just(responseDevice))
					} else {
						val statusCause = ErrorType.UNKNOWN_ERROR
						val error = RepositoryException(statusCause)
						timber.log.Timber.e(error)
						Single.error<Any>(error)
					}
				} else {
					val statusCause = errorTypeOf(response)
					val error = RepositoryException(statusCause)
					timber.log.Timber.e(error)
					Single.error<Any>(error)
				}
			}
			8 -> {
				val deviceService = firstArg as DeviceServiceImpl
				val remote = secondArg as Boolean
				val rawLocation = t
				val response = rawLocation as Response<Device>
				// On success the device is stored locally through updateDevice, with the captured
				// remote flag, and then emitted. A null body gives an UNKNOWN_ERROR Maybe.
				if (response.isSuccessful) {
					val responseDevice = response.body()
					return if (responseDevice != null) {
						// When the returned device is this phone's own and carries location data,
						// its location is also saved into the app's LocationCache before the
						// update.
						if (Objects.equals(deviceService.ownUdid, responseDevice.udid) && responseDevice.data is LocationData) {
							val locationCache = ApplicationComponent.accessLocationCacheProvider(
								com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0() as ApplicationComponent).get() as LocationCache
							locationCache.saveLastLocation((responseDevice.data as LocationData).location)
						}
						deviceService.updateDevice(responseDevice, remote).andThen(Maybe.just(responseDevice))
					} else {
						Maybe.error<Any>(RepositoryException(ErrorType.UNKNOWN_ERROR))
					}
				}
				// A 409 body holding a device is stored locally, and the call still fails with a
				// CONFLICT RequestErrorException. This lets callers see the conflict after the
				// local copy already matches the server.
				if (response.code() == 409) {
					try {
						val conflictDevice = if (response.errorBody() != null) {
							deviceService.gson.fromJson(response.errorBody()!!.charStream(), Device::class.java)
						} else {
							null
						}
						if (conflictDevice != null) {
							return deviceService.updateDevice(conflictDevice, remote)
								.andThen(Maybe.error<Any>(RequestErrorException(ConsentErrorCode.fromCode(ConsentErrorCode.CONFLICT.code))))
						}
						// An empty or unparsable 409 body falls through to the generic error built
						// below, like any other status.
						timber.log.Timber.e("Object in error response body is null. Return default error")
					} catch (e: JsonIOException) {
						timber.log.Timber.e(e, "Response code is %s, but failed to parse. Return default error", response.errorBody())
					} catch (e: JsonSyntaxException) {
						timber.log.Timber.e(e, "Response code is %s, but failed to parse. Return default error", response.errorBody())
					}
				}
				// A 404 posts DEVICE_DELETED on the event bus before failing, so listeners learn
				// that the device is gone even though the caller only sees an error.
				if (response.code() == 404) {
					val event = Event("DEVICE_DELETED")
					deviceService.eventBus.post(event)
				}
				// Every failure not handled above becomes this error, built from the response and
				// the service's Gson, then logged and emitted.
				val exception = kotlin.reflect.f0.responseError(response, deviceService.gson)
				timber.log.Timber.e(exception)
				return Maybe.error<Any>(exception)
			}
			9 -> {
				val localizationStore = firstArg as LocalizationServiceImpl
				val localization = secondArg as Locale
				val rawResponse = t
				val response = rawResponse as Response<Map<*, *>>
				val successful = response.isSuccessful
				val eventBus = localizationStore.eventBus
				// On success the response map is serialized to JSON and stored with the locale's
				// language, and LOCALIZATION_REFRESHED is posted. On failure an ErrorEvent under
				// the same key is posted, so listeners hear about either outcome.
				return if (successful) {
					val language: String = localization.language
					val content = response.body()
					val json: String = com.afollestad.materialdialogs.utils.a.gson().toJson(content)
					val editor = localizationStore.prefs.edit()
					editor.putString("safepath-localization", json)
					// Both strings go into one editor and apply() writes them together, so the
					// stored localization and language are updated as a pair.
					editor.putString("safepath-language", language).apply()
					eventBus.post(DeviceRegisteredEvent("LOCALIZATION_REFRESHED"))
					Completable.complete()
				} else {
					val exceptionCause = errorTypeOf(response)
					val exception = RepositoryException(exceptionCause)
					timber.log.Timber.e(exception)
					eventBus.post(ErrorEvent("LOCALIZATION_REFRESHED", kotlin.reflect.f0.errorType(exception)))
					Completable.error(exception)
				}
			}
			10 -> {
				val circleAccountService = secondArg as ParentalControlRepository
				val timeZone = firstArg as String
				// The upstream value is ignored. The captured time zone string is stored as the
				// last time zone, and the Completable completes right away.
				circleAccountService.mPreferences.edit().putString("PREFS_LAST_TIME_ZONE", timeZone).apply()
				return Completable.complete()
			}
			11 -> {
				val circleAccountService = firstArg as ParentalControlRepository
				val firmwareVersion = secondArg as VersionData
				val firmwareResponse = t as Response<ResponseBody>
				val body = firmwareResponse.body()
				// Failure, a null body or a non-2xx status gives an UNKNOWN_ERROR Completable. A
				// body whose length is zero or unknown (-1) is closed and rejected by a thrown
				// exception instead.
				return if (firmwareResponse.isSuccessful && body != null) {
					val homeBaseManager = circleAccountService.mHomeBaseManager
					val preferences = homeBaseManager.preferences
					val lock = homeBaseManager.lock
					if (body.contentLength() <= 0L) {
						body.close()
						throw IllegalArgumentException("Empty content")
					}
					// The lock keeps the firmware write and its version record together across
					// threads that take the same lock. It is released in finally even when writing
					// throws.
					try {
						lock.lock()
						// The stored cloud firmware version is removed before writing and set
						// again only after writeFirmware returns. If the write throws, no version
						// is left pointing at a partly written file.
						preferences.edit().remove("PREFS_CLOUD_FIRMWARE_VERSION").apply()
						homeBaseManager.upgradeFileProcessor.writeFirmware(body)
						preferences.edit().putString("PREFS_CLOUD_FIRMWARE_VERSION", homeBaseManager.gson.toJson(firmwareVersion)).apply()
					} finally {
						lock.unlock()
					}
					Completable.complete()
				} else {
					val statusCause = ErrorType.UNKNOWN_ERROR
					val e = RepositoryException(statusCause)
					timber.log.Timber.e(e)
					Completable.error(e)
				}
			}
			12 -> {
				val pricePlanService = firstArg as PricePlanService
				val childId = secondArg as Long?
				val rawResponse = t
				val response = rawResponse as Response<List<Device>>
				return if (response.isSuccessful) {
					val devices = response.body()
					if (devices != null) {
						// The listed devices are filtered by a predicate built from childId,
						// collected into a list and mapped by PricePlanMapper. A null body fails
						// with the service's unknown error.
						Flowable.fromIterable(devices).filter(androidx.room.rxjava3.a(childId, 0) as Predicate<Device>).toList().map(PricePlanMapper(pricePlanService, 1))
					} else {
						Maybe.error<Any>(PricePlanService.createUnknownError())
					}
				} else {
					val statusCause = errorTypeOf(response)
					val e = RepositoryException(statusCause)
					timber.log.Timber.e(e)
					Maybe.error<Any>(e)
				}
			}
			13 -> {
				val devices = secondArg as List<Device>
				val deviceTypeAvailabilityMap = t as HashMap<*, *>
				// Returns true at the first device whose encoded type maps to true. A missing or
				// false entry is skipped, so an empty device list or a map with no true entry for
				// these devices gives false.
				for (device in devices) {
					val canBeAdded = deviceTypeAvailabilityMap[PricePlanService.encodeDeviceType(device.type)] as Boolean?
					if (canBeAdded != null && canBeAdded) {
						return true
					}
				}
				return false
			}
			14 -> {
				val pricePlanService = firstArg as PricePlanService
				val deviceType = secondArg as DeviceType
				val userDevices = t as List<Device>
				// The devices of the requested type are counted after encoding the type the same
				// way the plan's limits are keyed, and compared by identity.
				val targetPlanTypeCount = userDevices.stream()
					.filter { it.type === PricePlanService.encodeDeviceType(deviceType) }.count().toInt()
				// The price plan is fetched with blockingGet, so this branch blocks its thread
				// until the plan arrives. For example, with a maximum of 2, one existing device
				// gives true and two give false.
				for (deviceTypeLimit in (pricePlanService.getPricePlan().blockingGet() as PricePlan).types) {
					if (deviceTypeLimit.type === PricePlanService.encodeDeviceType(deviceType)) {
						return targetPlanTypeCount < deviceTypeLimit.maximum
					}
				}
				// A type absent from the plan's limits cannot be added.
				return false
			}
			15 -> {
				val nextPricePlan = secondArg as PricePlan?
				val currentPricePlan = t as PricePlan
				// A null next plan fails with the unknown error rather than guessing a billing
				// change.
				return if (nextPricePlan == null) {
					timber.log.Timber.i("nextPricePlan cannot be null.")
					Single.error<Any>(PricePlanService.createUnknownError())
				} else if (currentPricePlan.tier != null && nextPricePlan.tier != null) {
					// When both plans have tiers, the same tier with the same billing period and
					// unit, or a higher next tier, is Immediate. For example, current tier 2 and
					// next tier 3 is Immediate, and current 3 and next 2 is Deferred.
					if (nextPricePlan.tier == currentPricePlan.tier && currentPricePlan.billingPeriodUnit === nextPricePlan.billingPeriodUnit && currentPricePlan.billingPeriod == nextPricePlan.billingPeriod ||
						nextPricePlan.tier.toInt() > currentPricePlan.tier.toInt()) {
						// no billing change or upgrade
						Single.just(BillingChangeType.Immediate)
					} else {
						Single.just(BillingChangeType.Deferred)
					}
				} else {
					// When either tier is missing, cost decides: a next plan that costs at least
					// as much is Immediate. For example, 9.99 over 4.99 is Immediate, and 4.99
					// over 9.99 is Deferred.
					if (nextPricePlan.cost >= currentPricePlan.cost) {
						Single.just(BillingChangeType.Immediate)
					} else {
						Single.just(BillingChangeType.Deferred)
					}
				}
			}
			16 -> {
				// The child dashboard's items for the profile, built from the dashboard view model's
				// services; devicesInProfile is the number of the profile's devices.
				val fragment = firstArg as ChildDashboardFragment
				val profile = secondArg as Profile
				val devicesInProfile = t as Int
				val viewModel = fragment.dashboardViewModel
				val configuration = viewModel.clientConfigurationService as ClientConfigAccessor
				val general = configuration.clientConfiguration.general
				val planService = viewModel.deviceFeatureService as DeviceService3
				val profileDevices = (viewModel.deviceService.getDevicesByProfile(profile.id) ?: emptyList<Any?>()) as List<Device>
				// Low battery means a smartphone level above 0 and at most the configured
				// threshold. With a threshold of 15, levels 10 and 15 count, while 0 and 16 do
				// not.
				val lowBatteryDevices = ArrayList<Device>()
				for (profileDevice in profileDevices) {
					val data = profileDevice.data
					if (data is SmartPhoneData) {
						if (data.batteryLevel <= general.batteryLevelThresholdLow && data.batteryLevel > 0) {
							lowBatteryDevices.add(profileDevice)
						}
					}
				}
				// The fragment keeps this list, and the alert chain below reads it back to decide
				// on the low-battery item.
				fragment.lowBatteryDevices = lowBatteryDevices

				val currentDevice = viewModel.getSelectedDevice()
				val timeNow = LocalDateTime.now()
				val profileType = profile.type
				val items = ArrayList<Any>()
				// Every item is built only for a selected device. With none, the branch emits an
				// empty list.
				if (currentDevice != null) {
					// The profile's time zone as the parental controls keep it; with none stored the
					// phone's own zone stands in. The blocking reads below need a worker thread.
					val timeZoneSource = androidx.work.impl.utils.h(viewModel.parentalControlHelper, 14)
					val timeZoneInfo = try {
						timeZoneSource.call() as ParentalControlTimeZoneInfo
					} catch (e: NoSuchElementException) {
						null
					}
					fragment.timeZoneInfo = timeZoneInfo
					// Off time, bedtime and the time-limit day are all judged in the profile's
					// zone. For example, a profile in another zone may already be on the next
					// calendar day.
					val zoneId = if (timeZoneInfo != null) ZoneId.of(timeZoneInfo.timezone) else ZoneId.systemDefault()
					val timeZoneDateTime = ZonedDateTime.now(zoneId).toLocalDateTime()
					// Off time uses only the OffTime type, while bedtime merges the weekday and
					// weekend types into one card.
					val offTimeStatus = createOffTimeItem(profile, listOf(ProfileOffTimeType.OffTime), timeZoneDateTime, zoneId, ViewType.OFFTIME)
					val bedTimeStatus = createOffTimeItem(profile,
						listOf(ProfileOffTimeType.BedTimeWeekday, ProfileOffTimeType.BedTimeWeekend), timeZoneDateTime, zoneId, ViewType.BEDTIME)
					val timeLimitsData = fragment.viewModel
						.loadPricePlanState(profile, currentDevice.isDefault, timeZoneDateTime.toLocalDate()).blockingGet() as TimeLimitsData
					val timeLimitGroups = timeLimitsData.timeLimits as List<*>?

					// The permissions this device has turned off (tampered), by type.
					val notificationHelper = viewModel.notificationHelper
					// Only permissions reported false are kept. The map of tampered types maps
					// each to false, so its keys are what matter.
					val tamperedPermissions = notificationHelper.allPermissions(currentDevice)
						.filterValues { it == false }.mapValues { false }
					// With no local profile, the viewer is treated as Admin for the permission
					// checks.
					val ownProfileType = viewModel.profileService.getLocalProfile()?.type ?: ProfileType.Admin
					val isAccessibilityMissing = AccessibilityPermissionHelper.isDeviceMissingAccessibility(currentDevice, profile.type, ownProfileType)
					val isUsageAccessMissing = UsageAccessHelper.isDeviceMissingUsageAccess(currentDevice, profile.type, ownProfileType)

					var cylinderCollisionEvents: List<*> = ArrayList<Any?>()
					// Any failure in the feature lookup counts as unsupported rather than failing
					// the whole dashboard.
					val collisionSupported = planService.observeDeviceTypes().any(PlanFeaturePredicate(planService, currentDevice.type, 13)).onErrorReturnItem(false).blockingGet() as Boolean
					if (collisionSupported) {
						val calendar = Calendar.getInstance()
						// Only collision events inside the configured window, counted back in
						// seconds from now, are loaded; the pending ones inside the window stay.
						calendar.add(Calendar.SECOND, -configuration.getCollisionAlertTimeout2())
						val since = calendar.time
						val familyEventService = viewModel.familyEventService as FamilyEventService
						cylinderCollisionEvents = familyEventService.getDeviceEvents(currentDevice.udid, listOf(NotificationType.CollisionEvent), since, null)
							.firstOrError()
							.map(DashboardChain(viewModel, 4) as Function<Any?, Any>)
							.onErrorReturnItem(emptyList<Any>()).blockingGet() as List<*>
					}
					// At most one alert item is added: the first matching of collision, tampered
					// notifications, missing accessibility or usage access, tampered permissions,
					// then low battery.
					if (!cylinderCollisionEvents.isEmpty()) {
						items.add(DriveCollisionDashboardItem(cylinderCollisionEvents[0] as FamilyEvent<Collision>))
					} else if (!profile.data.isShareLocationEnabled
						&& tamperedPermissions.containsKey(PermissionType.PUSH_NOTIFICATION)
						&& !notificationHelper.wasTamperDismissed(currentDevice.udid)) {
						items.add(TamperedNotificationsItem())
					} else if (isAccessibilityMissing || isUsageAccessMissing) {
						items.add(BlockPermissionsItem(
							ViewType.ACCESSIBILITY,
							ChildDashboardItemState.ACTIVE,
							isAccessibilityMissing,
							isUsageAccessMissing))
					} else if (profile.data.isShareLocationEnabled && !tamperedPermissions.isEmpty()) {
						val alarmPermission = PermissionType.ALARMS_AND_REMINDERS
						// A dismissed alarm reminder is left out of the shown permissions.
						val shownPermissions = if (tamperedPermissions.containsKey(alarmPermission)
							&& notificationHelper.wasTamperReminderDismissed(currentDevice.udid)) {
							tamperedPermissions - alarmPermission
						} else {
							tamperedPermissions
						}
						items.add(TamperedPermissionsItem(shownPermissions, currentDevice))
					} else if (!fragment.lowBatteryDevices.isEmpty()) {
						items.add(LowBatteryDashboardItem())
					}

					// All devices are treated as time-limited only when the first group blocks
					// "all" and its used time has reached its total. For example, 2h used of 2h
					// total is true, and 1h59m used is false.
					val timeLimitsForAllDevices = (timeLimitGroups != null && !timeLimitGroups.isEmpty()
						&& Objects.equals((timeLimitGroups[0] as ChildTimeLimit).blockable, "all")
						&& (timeLimitGroups[0] as ChildTimeLimit).used.toMillis() >= (timeLimitGroups[0] as ChildTimeLimit).total.toMillis()
						)
					val deviceData = currentDevice.data
					// Internet is off if the profile disables it, or if a smartphone device
					// disables it. Non-smartphone data never disables it.
					val isInternetEnabled = (profile.data.isInternetEnabled()
						&& (deviceData !is SmartPhoneData || deviceData.isInternetEnabled()))
					val deviceName = currentDevice.name
					// The status priority is pause, then active bedtime, then an exhausted
					// all-device limit, then active off time, then normal.
					val dashboardStatus = if (!isInternetEnabled) {
						DashboardStatus.PAUSE
					} else if (bedTimeStatus.offTimeStatus === OffTimeStatus.ACTIVE) {
						DashboardStatus.BEDTIME
					} else if (timeLimitsForAllDevices) {
						DashboardStatus.TIMELIMIT
					} else if (offTimeStatus.offTimeStatus === OffTimeStatus.ACTIVE) {
						DashboardStatus.OFFTIME
					} else {
						DashboardStatus.NORMAL
					}
					// Both filter flags use the same parental-control check.
					val parentalControlSupported = planService.hasAnyDeviceType2(currentDevice.type).blockingGet() as Boolean
					val checkInSupported = planService.observeDeviceTypes().any(PlanFeaturePredicate(planService, currentDevice.type, 16)).onErrorReturnItem(false).blockingGet() as Boolean
					// Home and Unmanaged profiles never get the family alert.
					val familyAlertSupported = if (profile.type === ProfileType.Home || profile.type === ProfileType.Unmanaged) {
						false
					} else {
						planService.observeDeviceTypes().any(PlanFeaturePredicate(planService, currentDevice.type, 1)).onErrorReturnItem(false).blockingGet() as Boolean
					}
					val lastCollisionAt = profile.data.lastCollisionAt
					val collisionAlertActive = (if (lastCollisionAt != null) {
						// The collision alert is active while time remains on the configured
						// timeout since the last collision. With no recorded collision, the
						// remaining time is 0 and the alert is off.
						DateHelper.remainingMillis(lastCollisionAt, configuration.getCollisionAlertTimeout2().toLong())
					} else {
						0L
					}) > 0L

					// The longest remaining SOS time over the profile's devices is kept. For
					// example, a 300 s timeout with an SOS started 120 s ago leaves 180000 ms.
					// Devices without an SOS give -1, and starting at 0 means expired ones never
					// count.
					var sosRemainingMillis = 0L
					for (sosDevice in profileDevices) {
						val sosStart = DeviceInfoHelper.getSosStartTime(sosDevice)
						val remainingMillis = if (sosStart != null) {
							TimeUnit.SECONDS.toMillis(general.sosTimeout.toLong()) - DateHelper.millisAgo(sosStart)
						} else {
							-1L
						}
						sosRemainingMillis = if (remainingMillis > sosRemainingMillis) remainingMillis else sosRemainingMillis
					}
					val handler = fragment.mainHandler
					val sosSent: Boolean
					// sosSent is true only while some SOS window is still open.
					if (sosRemainingMillis > 0L) {
						// refresh the dashboard once the SOS state runs out; any earlier SOS
						// refresh is removed first, so only one is pending.
						val sosRunnable = fragment.clickListener
						handler.removeCallbacks(sosRunnable)
						handler.postDelayed(sosRunnable, sosRemainingMillis)
						sosSent = true
					} else {
						sosSent = false
					}
					// The emergency-call flag is read from the profile's first default device,
					// which is null when there is none.
					val defaultDevice = profileDevices.firstOrNull { it.isDefault }
					val infoCardDashboardItem = InfoCardDashboardItem(profile,
						deviceName,
						devicesInProfile,
						dashboardStatus,
						parentalControlSupported,
						parentalControlSupported,
						checkInSupported,
						familyAlertSupported,
						collisionAlertActive,
						sosSent,
						DeviceInfoHelper.lastEmergencyCallDate(defaultDevice) != null
					)
					items.add(infoCardDashboardItem)

					// A device that shares its location (the plan's location services) or keeps a
					// location history (its breadcrumbs) makes the map and history items apply.
					val hasLocationDevice = profileDevices.any { device ->
						planService.observeDeviceTypes().any(PlanFeaturePredicate(planService, device.type, 11)).onErrorReturnItem(false).blockingGet() as Boolean
							|| planService.observeDeviceTypes().any(PlanFeaturePredicate(planService, device.type, 8)).onErrorReturnItem(false).blockingGet() as Boolean
					}
					// The family map item needs a managed profile, the map visible in
					// configuration and enabled for the profile, and at least one device passing
					// either feature check above.
					if (profile.type !== ProfileType.Unmanaged && configuration.isFamilyMapVisible()
						&& profile.data.isFamilyMapEnabled && hasLocationDevice) {
						items.add(FamilyMapDashboardItem())
					}

					if (parentalControlSupported) {
						val rewards = profile.data.reward?.timeLimits ?: emptyList()
						// The fragment keeps at most the first three rewards, while the reward
						// item reports the full count.
						fragment.rewardItems = rewards.take(3)
						// The reward card needs both plan mappings to be true, and either lookup
						// failing counts as false.
						val rewardsIncluded = planService.getPricePlan().map(ResponseMapper(24)).onErrorReturnItem(false).blockingGet() as Boolean
						if (rewardsIncluded) {
							val rewardsEnabled = planService.getPricePlan().map(ResponseMapper(27)).onErrorReturnItem(false).blockingGet() as Boolean
							if (rewardsEnabled) {
								items.add(RewardDashboardItem(rewards.isNotEmpty(), rewards.size, profileType))
							}
						}
						val isScreenTime = timeLimitsData.isScreenTime
						// A screen-time limit card is shown only on the default device, while
						// other limit kinds show on any device.
						if (!isScreenTime || currentDevice.isDefault) {
							items.add(TimeLimitDashboardItem(isScreenTime, timeLimitsData.isEnabled, timeLimitGroups as List<ChildTimeLimit>?, profileType))
						}
						// The off-time and bedtime cards are added whenever parental control is
						// supported, even when their status is OFF.
						items.add(offTimeStatus)
						items.add(bedTimeStatus)
						val networkLimitsCheck = androidx.work.impl.utils.h(viewModel, 17)
						if (Single.fromCallable<Any>(networkLimitsCheck).blockingGet() as Boolean) {
							items.add(NetworkLimitsDashboardItem(viewModel.items as List<CarrierUsage>))
						}
						// The day's internet usage of the profile, longest first; the card shows the
						// total.
						val usages = viewModel.internetUsageService.getDailyUsage(profile.id).sortedByDescending { it.duration }
						// The fragment keeps the sorted usages, and the card gets their sum. For
						// example, 30 min and 45 min give 75 min.
						fragment.internetUsageItems = usages
						var totalUsage = Duration.ZERO
						for (usage in usages) {
							totalUsage = totalUsage.plus(usage.duration)
						}
						items.add(InternetUsageDashboardItem(totalUsage, profile.type))
						val offTimeRefreshRunnable = fragment.refreshRunnable
						// The off-time countdown is always cleared and posted again only while off
						// time or bedtime is not OFF.
						handler.removeCallbacks(offTimeRefreshRunnable)
						if (offTimeStatus.offTimeStatus !== OffTimeStatus.OFF || bedTimeStatus.offTimeStatus !== OffTimeStatus.OFF) {
							handler.post(offTimeRefreshRunnable)
						}
					}

					// The history item needs a managed profile, the devices map visible in
					// configuration, a location-capable device and location sharing enabled.
					if (profile.type !== ProfileType.Unmanaged) {
						val childDashboard: ChildDashboardConfiguration? = general.childDashboard
						if (childDashboard != null && childDashboard.devicesMapVisible && hasLocationDevice
							&& profile.data.isShareLocationEnabled) {
							items.add(HistoryDashboardItem())
						}
					}

					if (planService.isDriveEnabled(currentDevice.type).blockingGet() as Boolean) {
						// profile.getData() might be null
						// getDriveStatus() might be null
						// getScore() might be null
						val drivingScore: Score? = try {
							profile.data.driveStatus?.score
						} catch (e: NullPointerException) {
							Score(0.0)
						}
						val score = drivingScore ?: Score(0.0)
						// When no statistic exists for today, the blocking read throws
						// NoSuchElementException and the card shows zero trips.
						val dashboardDrivingCounters: DriveScoreDashboardItem = try {
							val statistic = (viewModel.driveService as ProfileTimeService)
								.getForDate(profile.id, timeNow.toLocalDate()).blockingGet() as DriveStatistic
							DriveScoreDashboardItem(score, statistic.trips, statistic.driverTrips)
						} catch (e: NoSuchElementException) {
							DriveScoreDashboardItem(score, 0L, 0L)
						}
						items.add(dashboardDrivingCounters)
					}

					// The plan's location features of the device decide the location notice (this
					// version keeps no dismissal of it).
					if (profileType == ProfileType.Child && profile.data.isShareLocationEnabled && hasLocationDevice) {
						items.add(SharingNoticeLabelDashboardItem(listOf(
							SharingNoticeLabelContent(
								StringResourceIds.child_sharing_notice_location_title,
								DrawableIds.ic_sharing_location))))
					}
					(items as MutableList<Any?>).sortWith(ChildDashboardFragment.ITEM_COMPARATOR as Comparator<Any?>)
				}
				// Before this emission the list has been sorted with the fragment's
				// ITEM_COMPARATOR, so display order comes from the comparator and not from the
				// order of the adds.
				return Single.just(items)
			}
			17 -> {
				val mapFragment = firstArg as MapFragment
				val isLocating = secondArg as Boolean
				val devices = t as List<Device>
				// The map's locate retries: a device is locating while its retry chain runs (not
				// yet marked completed); its locate started at its last polling date.
				val locateManager = mapFragment.viewModel.statusReporter
				var hasPendingLocate = false
				var hasLocatingDevice = false
				// Only devices with an unfinished retry task are looked at. Any such device marks
				// a locate in progress, whatever happens to its retry below.
				for (device in devices) {
					val retry = locateManager.retryTasks[device.udid]
					if (retry != null && !retry.first) {
						// While locating, a device whose last polling date is within the
						// configured per-type timeout (in seconds, converted to ms) stays pending.
						// Otherwise its retry is cancelled and marked completed, and Connecting is
						// reported.
						if (isLocating) {
							val locateStart = locateManager.getLastPollingDate(device)
							if (locateStart != null && DateHelper.millisSince(locateStart) <= TimeUnit.SECONDS.toMillis(
									(locateManager.clientConfigurationService as ClientConfigAccessor)
										.getLocateCommandProcessTimeout(device.type).toLong())) {
								hasPendingLocate = true
							} else {
								// the locate request timed out
								locateManager.cancelRetry(device)
								locateManager.markRetryCompleted(device)
								mapFragment.viewModel.reportStatus(ConnectionStatus.Connecting, device)
							}
						} else {
							// When not locating, each unfinished retry is cancelled but left
							// unmarked.
							locateManager.cancelRetry(device)
						}
						hasLocatingDevice = true
					}
				}
				// The first value says whether a locate is still within its timeout, and the
				// second says whether any device had an unfinished retry.
				return androidx.core.util.Pair(hasPendingLocate, hasLocatingDevice)
			}
			else -> {
				val worker = secondArg as RegisterWorker
				val name = firstArg as String
				val device = t as Device
				// Blocks until the helper service returns the smartphone data for this device.
				val smartPhoneData = worker.helperService.getDeviceSingle(device).blockingGet() as SmartPhoneData
				// The copy takes the captured name, the fetched smartphone data and CONFIRMED
				// status, and keeps every other field of the device.
				return device.copy(name, device.udid, device.type, smartPhoneData, DeviceStatus.CONFIRMED,
					device.imageUrl, device.registrationDate, device.lastAccessDate,
					device.deviceState, device.profile, device.isDefault, device.isCircleGoDevice,
					device.extras)
			}
		}
	}

	/**
	 * Runs as a critical section: it schedules the captured transport context again and returns
	 * null because the section has no result.
	 */
	override fun execute(): Any? {
		val workScheduler = firstArg as WorkScheduler
		val backendRequest = secondArg as TransportContext
		// caseIndex holds the previous attempt number, so 2 becomes attempt 3. The third argument
		// is always false here.
		val attemptNumber = caseIndex + 1
		workScheduler.schedule(backendRequest, attemptNumber, false)
		return null
	}

	companion object {
		/**
		 * The dashboard item of the profile's off times of the given types (off time, or the
		 * bedtimes): ACTIVE with its end while one of them runs now (one that began the day
		 * before and runs past midnight included), else PENDING with the start of the next one
		 * today, else OFF. Off times count only while the profile has them enabled.
		 */
		@JvmStatic
		fun createOffTimeItem(profile: Profile, types: List<ProfileOffTimeType>, now: LocalDateTime,
			zoneId: ZoneId, viewType: ViewType): OffTimeDashboardItem {
			// With off times disabled for the profile, the list is empty and the item is OFF.
			val offTimes = if (profile.data.isOffTimesEnabled) {
				profile.data.offTimes.filter { it.enabled && it.type in types }
			} else {
				emptyList()
			}
			val today = now.toLocalDate()
			var pending: Pair<ProfileOffTime, LocalDateTime>? = null
			for (offTime in offTimes) {
				// Yesterday is checked as a start day so that an off time crossing midnight is
				// seen. Because yesterday's start is always before now, only today's starts can
				// become pending.
				for (startDay in listOf(today.minusDays(1), today)) {
					if (startDay.dayOfWeek !in offTime.days) {
						continue
					}
					val start = startDay.atTime(offTime.start)
					// An end at or before the start ends on the next day.
					val end = if (offTime.end.isAfter(offTime.start)) startDay.atTime(offTime.end) else startDay.plusDays(1).atTime(offTime.end)
					// The start is included and the end excluded. At 06:00 Tuesday the example
					// above is ACTIVE, and its end is returned twice as the item's times.
					if (!now.isBefore(start) && now.isBefore(end)) {
						return OffTimeDashboardItem(OffTimeStatus.ACTIVE, offTime, end, end, zoneId, profile.type, viewType)
					}
					// The earliest later start today wins. For example, at 20:00 with starts 21:00
					// and 23:00, the pending one is 21:00. On equal starts the first one listed is
					// kept.
					if (now.isBefore(start) && (pending == null || start.isBefore(pending.second))) {
						pending = Pair(offTime, start)
					}
				}
			}
			val next = pending
			// With nothing active and nothing later today, the item is OFF with no off time or
			// times.
			return if (next != null) {
				OffTimeDashboardItem(OffTimeStatus.PENDING, next.first, next.second, next.second, zoneId, profile.type, viewType)
			} else {
				OffTimeDashboardItem(OffTimeStatus.OFF, null, null, null, zoneId, profile.type, viewType)
			}
		}
	}
}
