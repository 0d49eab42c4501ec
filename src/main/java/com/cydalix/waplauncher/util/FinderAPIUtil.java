/*
 * Calls a remote core service for the app's screens and turns its replies and failures into app
 * models and localized exceptions. A typical public method follows one path. getCoreService
 * supplies the shared, lazily built CoreService, and getAuthTokenFromCache reads the token that
 * verifyCredential stored in the WMCache singleton. One sub-service is then called, its DTOs are
 * wrapped in model classes, and server exceptions become FinderAPIException, or
 * FinderAuthorizationException for an invalid token. Sign-in must therefore come before the
 * token-based calls, while the sign-up methods carry their token inside SignUpInfo; bitmap helpers
 * round the corners of member and stock photos.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.cydalix.finder.api.v1.hessian.ClassloadedCoreServiceLocator;
import com.cydalix.finder.core.v1.api.AccountService;
import com.cydalix.finder.core.v1.api.AuthService;
import com.cydalix.finder.core.v1.api.CoreService;
import com.cydalix.finder.core.v1.api.MetaService;
import com.cydalix.finder.core.v1.api.SignUpService;
import com.cydalix.finder.core.v1.api.exception.AuthenticationException;
import com.cydalix.finder.core.v1.api.exception.AuthorizationException;
import com.cydalix.finder.core.v1.api.exception.GatewayException;
import com.cydalix.finder.core.v1.api.exception.GeoException;
import com.cydalix.finder.core.v1.api.exception.OperationException;
import com.cydalix.finder.core.v1.api.exception.PersistException;
import com.cydalix.finder.core.v1.api.exception.ServiceException;
import com.cydalix.finder.core.v1.api.result.AuthResult;
import com.cydalix.finder.core.v1.api.result.DeliveryResult;
import com.cydalix.finder.core.v1.api.result.GeocodeResult;
import com.cydalix.finder.core.v1.dto.TAccountData;
import com.cydalix.finder.core.v1.dto.TAddress;
import com.cydalix.finder.core.v1.dto.TAlertDirection;
import com.cydalix.finder.core.v1.dto.TAsset;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TCredentialRequestDeliveryType;
import com.cydalix.finder.core.v1.dto.TCredentialRequestDestination;
import com.cydalix.finder.core.v1.dto.TCredentialRequestPurpose;
import com.cydalix.finder.core.v1.dto.TCredentialRequestType;
import com.cydalix.finder.core.v1.dto.TDescriptor;
import com.cydalix.finder.core.v1.dto.TImageInfo;
import com.cydalix.finder.core.v1.dto.TInfoPage;
import com.cydalix.finder.core.v1.dto.TLandmark;
import com.cydalix.finder.core.v1.dto.TLoginInfo;
import com.cydalix.finder.core.v1.dto.TLongLat;
import com.cydalix.finder.core.v1.dto.TPermission;
import com.cydalix.finder.core.v1.dto.TPhoneNumberPasswordAuthCredential;
import com.cydalix.finder.core.v1.dto.TRequiredCharacterType;
import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;
import com.cydalix.finder.core.v1.dto.admintool.TPhoneAccountData;
import com.cydalix.finder.core.v1.dto.alert.TScheduleCheck;
import com.cydalix.finder.core.v1.dto.job.TLocateJob;
import com.cydalix.finder.core.v1.dto.location.TAccuracy;
import com.cydalix.finder.core.v1.dto.location.TLocateData;
import com.cydalix.finder.core.v1.dto.location.TLocateError;
import com.cydalix.finder.core.v1.dto.location.TLocateResult;
import com.cydalix.finder.core.v1.dto.location.TLocationErrorCode;
import com.cydalix.finder.core.v1.dto.location.TLocationEvent;
import com.cydalix.finder.core.v1.dto.location.TScheduleCheckEvent;
import com.cydalix.finder.core.v1.dto.meta.TApiStatus;
import com.cydalix.finder.core.v1.dto.signup.TAssetInfo;
import com.cydalix.finder.core.v1.dto.signup.TClientType;
import com.cydalix.finder.core.v1.dto.signup.TServiceAvailable;
import com.cydalix.finder.core.v1.dto.signup.TSignUpPhoneDetails;
import com.cydalix.finder.core.v1.dto.signup.TSignUpPhoneInfo;
import com.cydalix.finder.core.v1.dto.signup.TTempPasswordSignUpCredential;
import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.exception.LocateFailedException;
import com.cydalix.waplauncher.exception.PasswordExpiredException;
import com.cydalix.waplauncher.exception.RegistrationAccountException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.LocationDetail;
import com.cydalix.waplauncher.model.SignUpInfo;
import com.cydalix.waplauncher.model.finderapimodel.AccountSettings;
import com.cydalix.waplauncher.model.finderapimodel.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.LocateData;
import com.cydalix.waplauncher.model.finderapimodel.LocateError;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheckEvent;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This class is used for making all type of API call to the finder API
 */
public class FinderAPIUtil {
    /**
     * Log tag passed to both the logger and android.util.Log; it is the simple class name, so
     * renaming the class changes the tag seen in logs.
     */
    private static final String TAG = FinderAPIUtil.class.getSimpleName();
    /**
     * Compared case-insensitively with the name of the TApiStatus enum returned by the meta
     * service; only a status named CURRENT makes isNewApiVersionAvailable report false.
     */
    private static final String API_VERSION = "CURRENT";

    /**
     * Shared logger for every method here; in each call the first string is the tag and the second
     * names the method being logged.
     */
    static FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.util");

    /**
     * Lazily created service handle shared by all static methods. It stays null until
     * getCoreService completes a lookup, and nothing in this class clears it afterwards, so the
     * endpoint found by the first successful lookup is used for the rest of the process.
     */
    private static CoreService coreService = null;

    /**
     * This method verifies the Phone number and password with finder server.
     *
     * @param context     Context of the calling class
     * @param phoneNumber Phone Number to be verified
     * @param password    Password to be verified
     * @return true - if user name and password is verified successfully.
     * @throws FinderAPIException
     */
    public static boolean verifyCredential(final Context context, String phoneNumber, String password)
            throws FinderAPIException, RegistrationAccountException {
        // Sign-in entry point. getAuthTokenForSignIn either throws or returns the server's token,
        // so status stays false only when the server's AuthResult carries a null token.
        boolean status = false;
        TAuthToken authToken = getAuthTokenForSignIn(context, phoneNumber,
                password);

        // On success the session is recorded in WMCache under fixed keys: "authToken" is what
        // getAuthTokenFromCache reads for every later call, and "phone" is what
        // getPhoneNumberFromCache returns.
        if (authToken != null) {
            status = true;
            WMCache cache = WMCache.getInstance();
            try {
                cache.put("authToken", authToken, context);
                cache.put("phone", phoneNumber, context);
                // The password is cached under "pwd" only when FinderUtils.getPasswordPromptOption
                // returns anything other than 1001; changePassword applies the same test before
                // updating it.
                if (FinderUtils.getPasswordPromptOption(context) != 1001) {
                    cache.put("pwd",
                            password, context);
                }
                // Stores the sign-in moment as epoch milliseconds under "loggedInTime".
                cache.put("loggedInTime",
                        System.currentTimeMillis(), context);
            } catch (Exception e) {
                logger.error(TAG, "verifyCredential", "Exception " + e, e);
            }
        }
        return status;
    }

    /**
     * Lists the account's members: it fetches TAsset records with the cached token and copies id,
     * name and contact phone into AssetInfo objects. Photos are not loaded here. Every catch path
     * below ends in a throw, so the method either returns the list or throws.
     */
    public static List<AssetInfo> getChildrenInformation(Context context)
            throws FinderAPIException, FinderAuthorizationException {
        List<AssetInfo> childrenInfo = null;
        try {
            // get the authorization token
            TAuthToken auth = getAuthTokenFromCache(context);
            // Get Assets Information
            List<TAsset> assets = getCoreService(context).getAccountService()
                    .getAssets(auth);
            // Sized to the server list. A null list from getAssets raises a NullPointerException
            // here, which the last handler reports with the default message.
            childrenInfo = new ArrayList<AssetInfo>(assets.size());
            // Index loop over the server's list, so the returned order is the server's order.
            for (int i = 0; i < assets.size(); i++) {
                AssetInfo assetUInfo = new AssetInfo();
                TAsset asset = assets.get(i);
                assetUInfo.setChildId(asset.getId());
                assetUInfo.setName(asset.getName());
                assetUInfo.setPhoneNumber(asset.getContactPhone());
                // Every member starts as NOT_LOCATED; nothing in this method looks up a position.
                assetUInfo.setStatus(AssetInfo.Status.NOT_LOCATED);
                childrenInfo.add(assetUInfo);
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getChildrenInformation",
                    "AuthorizationException :: " + e, e);
            // verifyAuthorizationException always throws for the non-null exception passed here,
            // so this path never reaches the return.
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getChildrenInformation", "PersistException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getChildrenInformation",
                    "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getChildrenInformation", "GatewayException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            // Java tries catch clauses in order, so the specific server exception types above are
            // handled first; this last handler turns anything else, including runtime errors from
            // the mapping loop, into the default message.
            logger.error(TAG, "getChildrenInformation", " Exception " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return childrenInfo;
    }

    /**
     * Converts a server AuthorizationException into the app's exception types. An InvalidToken
     * becomes FinderAuthorizationException carrying the server's message, so callers can tell a
     * rejected token apart from other authorization failures; every other subtype becomes
     * FinderAPIException with localized text. A null argument makes it return without throwing,
     * but every caller in this class passes a caught, non-null exception, so in those paths it
     * always throws.
     */
    private static void verifyAuthorizationException(Context context,
                                                     AuthorizationException authorizationException)
            throws FinderAPIException, FinderAuthorizationException {
        if (authorizationException != null) {
            if (authorizationException instanceof AuthorizationException.InvalidToken) {
                throw new FinderAuthorizationException(authorizationException.getMessage(),
                        authorizationException);
            } else {
                // Subtypes such as AccountSuspended or NotPermitted land here, and their message
                // comes from getAuthorizationExceptionMessage rather than from the server.
                throw new FinderAPIException(authorizationException,
                        getAuthorizationExceptionMessage(context,
                                authorizationException));
            }
        }
    }

    /**
     * Fetches the member's server-side photo at 96 by 96, decodes it and rounds its corners with a
     * 6-pixel radius through getRoundedCornerBitmap. A member with no stored photo yields null
     * rather than an error; other server failures are mapped like the rest of the calls here.
     */
    public static Bitmap getPhotoForAsset(Context context, AssetInfo asset)
            throws FinderAPIException, FinderAuthorizationException {
        Bitmap mainBitmap = null;
        byte[] imageData = null;
        try {
            try {
                // NoDataFound and NotFound from the image service are swallowed by the inner
                // handlers, leaving imageData null so the method returns null instead of throwing.
                imageData = getCoreService(context).getImageService()
                        .getAssetImageData(getAuthTokenFromCache(context),
                                asset.getChildId(), 96,
                                96);
            } catch (OperationException.NoDataFound e) {
            } catch (OperationException.NotFound e) {
            }
            // Decoding happens only when the server returned bytes.
            if (imageData != null) {
                mainBitmap = BitmapFactory.decodeByteArray(imageData, 0,
                        imageData.length);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Rounding produces a new square bitmap whose side is the larger of the decoded
                // width and height.
                mainBitmap = getRoundedCornerBitmap(mainBitmap,
                        6.0F);
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getChildrenInformation",
                    "AuthorizationException :: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getChildrenInformation", "PersistException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getChildrenInformation",
                    "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getChildrenInformation", "GatewayException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getChildrenInformation", " Exception " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return mainBitmap;
    }

    /**
     * Masks a bitmap into a square with rounded corners. A square canvas with side max(width,
     * height) is cleared to transparent, an opaque rounded rectangle is painted as the mask, and
     * the source is then drawn in SRC_IN mode so its pixels survive only where the mask is opaque.
     * Example: a 96x96 photo with radius 6 keeps every pixel except the corner areas outside the
     * 6-pixel arcs, which become transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap,
                                                float roundedRadius) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // Square side: for an input 80 wide and 96 high the side is 96.
        width = width >= height ? width : height;
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xFF424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, width);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Fully transparent start; SRC_IN keeps nothing where the destination alpha is zero, which
        // is what makes the corners disappear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // Only the alpha of this mask colour matters. Under SRC_IN the result takes the source's
        // colour scaled by the destination's alpha, so the grey itself never shows.
        canvas.drawRoundRect(rectF, roundedRadius, roundedRadius, paint);

        // The transfer mode is set only after the mask is drawn. Set earlier, SRC_IN would have
        // drawn the mask against the empty canvas and left nothing to clip against.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rectangles are the same square, so pixels are copied one-to-one
        // without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Scales a photo into a fixed 96x96 bitmap clipped to a rounded rectangle with a 3-pixel
     * radius. The source rectangle is the whole photo and the destination is the whole 96x96
     * bitmap, so the photo is stretched or shrunk regardless of aspect ratio; the clip path uses
     * the photo's own width and height in canvas coordinates. Any exception is only logged at
     * debug level.
     */
    public static Bitmap getRoundedPhoto(Bitmap photo) {
        Bitmap mainBitmap = null;
        try {
            Canvas canvas = new Canvas();
            Paint paint = new Paint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            Rect rect = null;
            RectF rectF = null;
            // Because this bitmap is created before any drawing, a failure after this point still
            // returns a blank or partly drawn 96x96 bitmap; null comes back only if creation
            // itself fails.
            mainBitmap = Bitmap.createBitmap(
                    96,
                    96, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(mainBitmap);
            Path path = new Path();
            if (rect == null) {
                rect = new Rect(0, 0, photo.getWidth(), photo.getHeight());
            }
            if (rectF == null) {
                rectF = new RectF(rect);
            }
            path.addRoundRect(rectF, 3.0F,
                    3.0F, Path.Direction.CCW);
            // The clip must be installed before drawBitmap; only drawing done afterwards is
            // limited to the rounded path.
            canvas.clipPath(path);
            canvas.drawBitmap(photo, rect, new Rect(0, 0,
                    96,
                    96), paint);
        } catch (Exception e) {
            logger.debug(TAG, "getRoundedPhoto()",
                    "Exception in getting rounded image");
        }
        return mainBitmap;
    }

    /**
     * Loads a stock image by id at 96x96 and returns a same-sized copy clipped to rounded corners
     * with a 3-pixel radius. Any failure while fetching the bytes, including an unreachable
     * service, is swallowed and gives null. Only failures while decoding or drawing surface, as
     * FinderAPIException with the default message.
     */
    public static Bitmap getPhotoForImageId(Context context, int imageId)
            throws FinderAPIException, FinderAuthorizationException {
        try {
            Bitmap mainBitmap = null;
            Canvas canvas = new Canvas();
            Paint paint = new Paint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            Rect rect = null;
            RectF rectF = null;

            byte[] imageData = null;
            try {
                // The stock-image call takes no auth token, unlike the per-member photo call in
                // getPhotoForAsset.
                imageData = getCoreService(context).getImageService()
                        .getStockImageData(imageId, 96,
                                96);
            } catch (OperationException.NoDataFound e) {
            } catch (Exception e) {
            }

            if (imageData != null) {
                // decodeByteArray returns null for bytes it cannot decode; the getWidth call that
                // follows then throws, and the outer handler reports it as the default error.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0,
                        imageData.length);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // The copy has the decoded image's own size, which is 96x96 only if the server
                // returned that size.
                mainBitmap = Bitmap.createBitmap(width, height,
                        Bitmap.Config.ARGB_8888);
                canvas.setBitmap(mainBitmap);
                Path path = new Path();
                if (rect == null) {
                    rect = new Rect(0, 0, width, height);
                }
                if (rectF == null) {
                    rectF = new RectF(rect);
                }
                path.addRoundRect(rectF, 3.0F,
                        3.0F, Path.Direction.CCW);
                // The clip path is set before the draw, so the corners outside the 3-pixel arcs
                // stay transparent in mainBitmap.
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, rect, rect, paint);

                if (bitmap != null) {
                    // The decoded bitmap's pixels were already copied into mainBitmap, so it is
                    // recycled at once to free its memory; it must not be used after this point.
                    bitmap.recycle();
                    bitmap = null;
                }
            }

            return mainBitmap;
        } catch (Exception e) {
            // Wraps decode and draw failures with the default message.
            logger.error(TAG, "getChildrenInformation", " Exception " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Reads the catalogue of stock images; the call needs no token. Every failure is logged and
     * turned into a null return, which getNonAddedChildrenInformation and getSignUpChildrenList
     * treat as having no stock photos to assign.
     */
    public static List<TImageInfo> getImageInfoList(Context context) {
        List<TImageInfo> list = null;
        try {
            list = getCoreService(context).getImageService().getStockImageInfo();
        } catch (AuthorizationException e) {
            logger.error(TAG, "getImageInfoList",
                    "AuthorizationException :: " + e, e);
        } catch (GatewayException e) {
            logger.error(TAG, "getImageInfoList", "GatewayException :: "
                    + e, e);
        } catch (PersistException e) {
            logger.error(TAG, "getImageInfoList", "PersistException :: "
                    + e, e);
        } catch (ServiceException e) {
            logger.error(TAG, "getImageInfoList",
                    "ServiceException :: " + e, e);
        } catch (Exception e) {
            logger.error(TAG, "getImageInfoList", "Exception :: "
                    + e, e);
        }
        return list;
    }

    /**
     * Public locate entry point. It runs the blocking poll in getChildLocation_internal and
     * converts only an AuthorizationException, because the internal method already maps every
     * other failure to FinderAPIException or LocateFailedException. The call can block the thread
     * for about two minutes and does network I/O, so it must not run on the Android main thread.
     */
    public static LocateData getChildLocation(Context context, int childId)
            throws FinderAPIException, LocateFailedException,
            FinderAuthorizationException {
        LocateData childLocation = null;
        try {
            childLocation = getChildLocation_internal(context, childId);
        } catch (AuthorizationException e) {
            logger.error(TAG, "getChildLocation", "AuthorizationException :: "
                    + e, e);
            verifyAuthorizationException(context, e);
        }
        return childLocation;
    }

    /**
     * Requests a locate job for one member, polls it until it finishes or two minutes pass, and
     * converts the result. The order is fixed: token, then requestLocation, then repeated
     * checkLocationRequestStatus with the returned job id, then success or error handling. On
     * success it also stores the coordinates in WMCache under KEY_LAST_LOCATED_LOCATION.
     */
    private static LocateData getChildLocation_internal(Context context,
                                                       int childId) throws FinderAPIException, LocateFailedException,
            FinderAuthorizationException, AuthorizationException {
        TLocateData ld = null;
        TAuthToken auth;
        try {
            // A failure reading the cached token is reported before any server call is made.
            auth = getAuthTokenFromCache(context);
        } catch (Exception e) {
            throw new FinderAPIException(e, context.getString(R.string.exception_default));
        }

        TLocateJob locateJob;
        try {
            // requestLocation takes a boxed Long, so the int member id is widened and boxed here.
            Long chId = new Long(childId);
            locateJob = getCoreService(context).getLocationService()
                    .requestLocation(auth, chId);
        } catch (PersistException e) {
            logger.error(TAG, "getChildLocation", "PersistException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getChildLocation", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getChildLocation", "GatewayException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (AuthorizationException e) {
            // AuthorizationException is rethrown untouched so that getChildLocation can convert it
            // with verifyAuthorizationException.
            throw e;
        } catch (Exception e) {
            logger.error(TAG, "getChildLocation", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }

        // The opaque job id identifies this request in every following status check.
        byte[] jobId = locateJob.getJobId();
        // Deadline of 120000 ms, two minutes after the job was accepted. With the 10-second sleep
        // below, the status is checked about twelve times, at roughly 0, 10, up to 110 seconds;
        // the time test fails at about 120 seconds.
        long stopQueryTime = System.currentTimeMillis()
                + 120000L;

        // Poll the job until it completes, the timeout passes or the thread is interrupted
        while (!locateJob.isCompleted()
                && System.currentTimeMillis() < stopQueryTime) {
            // Each pass replaces locateJob with the newest status. A failure other than
            // authorization is logged and the previous job object is kept, so a transient error
            // costs only one interval before the next try.
            try {
                locateJob = getCoreService(context).getLocationService()
                        .checkLocationRequestStatus(auth, jobId);
            } catch (AuthorizationException e) {
                // We need to stop the location job.
                throw e;
            } catch (Exception e) {
                // Logged both to the app logger and to the platform log.
                logger.error(TAG, "getChildLocation_internal",
                        "exception updating location job " + e);
                Log.e(TAG, "exception updating location job " + e);
            }
            try {
                // The sleep follows every status check, including the one that reports completion,
                // so a finished job is returned up to ten seconds after the server reported it.
                Thread.sleep(10000L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that InterruptedException cleared, so code higher up
                // can still see the interruption. Breaking out leads to the timeout error below if
                // the job had not completed.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // After the loop an unfinished job means the deadline passed or the thread was
        // interrupted; both are reported as a timeout.
        if (!locateJob.isCompleted()) {
            // The timeout is expressed as the same TLocateError type a failed job carries, stamped
            // with the current time, code TIMEOUT and two zero numeric fields, so callers handle
            // both cases through LocateFailedException.
            TLocateError tle = new TLocateError(new Date(),
                    TLocationErrorCode.TIMEOUT, 0, 0);
            logger.info(TAG, "getChildLocation", "Locate:Error never completed");
            throw new LocateFailedException(tle);
        } else if (!locateJob.isSuccess()) {
            // The cast requires a completed but unsuccessful job to carry a TLocateError as its
            // result; its error code is logged and passed on inside LocateFailedException.
            TLocateError le = (TLocateError) locateJob.getResult();
            logger.info(TAG, "getChildLocation", "Locate:Error"
                    + le.getLocationErrorCode().name());
            throw new LocateFailedException(le);
        }
        // The cast requires a successful job's result to be TLocateData.
        ld = (TLocateData) locateJob.getResult();
        Accuracy accuracy = new Accuracy(ld.getAccuracy());
        TLongLat ll = ld.getLongLat();
        // LongLat takes longitude first, then latitude, matching the order of the getters passed
        // here.
        LongLat longlat = new LongLat(ll.getLongitude(), ll.getLatitude());
        // put the location to cache
        WMCache.getInstance().put(WMCache.KEY_LAST_LOCATED_LOCATION, longlat, context);

        // A missing reverse-geocoded address becomes an empty Address, so the returned LocateData
        // does not hold a null address.
        Address address = null;
        if (ld.getReverseGeocodedAddress() == null) {
            address = new Address();
        } else {
            address = new Address(ld.getReverseGeocodedAddress());
        }
        LocateData childLocation = new LocateData(ld.getObservedTime(),
                longlat, accuracy, address);
        return childLocation;
    }

    /**
     * Returns the phone number stored at sign-in. The empty string is returned only when the cache
     * read throws; when the key is absent the result is whatever WMCache.get returns for it.
     */
    public static String getPhoneNumberFromCache(Context context) {
        String phoneNumber = "";
        try {
            phoneNumber = (String) WMCache.getInstance().get(
                    "phone", context);
        } catch (Exception e) {
            logger.error(TAG, "getPhoneNumberFrom Cache", "Exception:: " + e, e);
        }
        return phoneNumber;
    }

    /**
     * This method gets the locationEvent
     *
     * @param context
     * @param startDate
     * @param endDate
     * @param maxRecords
     * @return up to maxRecords location details from the history
     * @throws FinderAPIException
     * @throws FinderAuthorizationException
     */
    public static List<LocationDetail> getHistoryRecord(Context context,
                                                        Date startDate, Date endDate, int maxRecords)
            throws FinderAPIException, FinderAuthorizationException {
        // Event times are shifted into the account's time zone, which getParentZipcodeLocation and
        // changeAccountTimezone write under "parentTimeZone"; until one of them has run,
        // US/Pacific is used. This read sits outside the try, so it is not covered by the
        // exception mapping below.
        String parentTimeZone = (String) WMCache.getInstance().get(
                "parentTimeZone", context);
        if (parentTimeZone == null) {
            parentTimeZone = "US/Pacific";
        }

        // Starts empty rather than null, so a history with no usable events returns an empty list.
        List<LocationDetail> lstLocationDo = new ArrayList<LocationDetail>();
        try {
            // get the authorization token
            TAuthToken authToken = getAuthTokenFromCache(context);
            // The date range and maxRecords are passed to the server unchanged; events dropped
            // below can make the result shorter than the number the server returned.
            List<TLocationEvent> locationEvntList = getCoreService(context)
                    .getHistoryService().getLocationHistory(authToken,
                            startDate, endDate, maxRecords);
            for (Iterator<TLocationEvent> iterator = locationEvntList
                    .iterator(); iterator.hasNext(); ) {
                TLocationEvent locationEvent = iterator.next();
                // The server's event object is modified in place: its date is replaced by the
                // converted one before fillLocationEvent copies it into the LocationDetail.
                locationEvent.setDateRecorded(DateUtil.getDateInTimeZone(
                        locationEvent.getDateRecorded(), parentTimeZone));
                LocationDetail locationDO = fillLocationEvent(locationEvent,
                        context);
                // fillLocationEvent returns null for events without coordinates, accuracy or any
                // result, and those are skipped.
                if (locationDO != null) {
                    lstLocationDo.add(locationDO);
                }
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getHistoryRecord",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getHistoryRecord", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getHistoryRecord", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getHistoryRecord", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getHistoryRecord", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return lstLocationDo;
    }

    /**
     * This public method used to request for a new password when user forgot
     * his password.
     *
     * @param context
     * @param phoneNumber Phone Number for which a new password is required.
     * @return true, if the mail is sent successfully otherwise returns false
     * @throws FinderAPIException
     * @throws FinderAuthorizationException
     */
    public static boolean requestNewPassword(Context context, String phoneNumber)
            throws FinderAPIException, FinderAuthorizationException {
        // Asks the auth service to email a new password for the phone number; no token is
        // involved. The result is true only when the server reports EMAIL_SENT; any other action
        // taken, or a null result, gives false without an exception.
        boolean status = false;

        try {
            AuthService authService = getCoreService(context).getAuthService();
            TDescriptor descriptor = new TDescriptor(phoneNumber,
                    TDescriptor.Type.PHONENUMBER);
            // Locale.US.getLanguage() is "en", so the request language is fixed regardless of the
            // device locale.
            String locale = Locale.US.getLanguage();
            DeliveryResult result = authService.requestCredential(descriptor,
                    locale, TCredentialRequestPurpose.RESET_PASSWORD,
                    TCredentialRequestDestination.IPHONE,
                    TCredentialRequestDeliveryType.EMAIL,
                    TCredentialRequestType.PASSWORD);

            if (result != null
                    && DeliveryResult.ActionTaken.EMAIL_SENT == result.getActionTaken()) {
                status = true;
            }
        } catch (AuthenticationException.NoSuchAccount e) {
            // Specific account conditions get their own messages; Java tries catch clauses in
            // order, so these must stay above the general PersistException, ServiceException and
            // Exception handlers.
            logger.error(TAG, "requestNewPassword", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_no_such_account));
        } catch (AuthenticationException.PasswordExpired e) {
            logger.error(TAG, "requestNewPassword", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_password_expired));
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "requestNewPassword", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (OperationException.DuplicateAccount e) {
            logger.error(TAG, "requestNewPassword", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate_account));
        } catch (AuthorizationException e) {
            logger.error(TAG, "requestNewPassword",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "requestNewPassword", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "requestNewPassword", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "requestNewPassword", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            // Unlike the other methods, an unexpected failure here is reported with the
            // suspended-account forgot-password message rather than the default one.
            logger.error(TAG, "requestNewPassword", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_suspended_account_forgot_password));
        }

        return status;
    }

    /**
     * Fetches the account's landmarks and wraps each TLandmark in a Landmark. A null list from the
     * server gives a null return, while an empty list gives an empty one.
     */
    public static List<Landmark> getLandmarks(Context context)
            throws FinderAPIException, FinderAuthorizationException {

        List<Landmark> landmarks = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            List<TLandmark> lms = getCoreService(context).getLandmarkService()
                    .getLandmarks(auth);
            if (lms != null) {
                landmarks = new ArrayList<Landmark>(lms.size());
                for (TLandmark lm : lms) {
                    landmarks.add(new Landmark(lm));
                }
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getLandmarks", "AuthorizationException:: " + e,
                    e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getLandmarks", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getLandmarks", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getLandmarks", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getLandmarks", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return landmarks;
    }

    public static Landmark addLandmark(Context context, Landmark landmark)
            throws FinderAPIException, FinderAuthorizationException {

        Landmark newLandmark = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            // Only location, address and name are sent; the returned TLandmark becomes the result,
            // so any fields the server fills in come from that reply.
            TLandmark serverLandmark = getCoreService(context).getLandmarkService()
                    .addLandmark(auth, landmark.getLocation(),
                            landmark.getAddress(), landmark.getName());
            newLandmark = new Landmark(serverLandmark);
        } catch (OperationException.Duplicate e) {
            // A duplicate landmark is reported with the duplicate-name message; updateLandmark
            // maps its DuplicateName case to the same text.
            logger.error(TAG, "addLandmark", "Duplicate:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_duplicate_name));
        } catch (AuthorizationException e) {
            logger.error(TAG, "addLandmark", "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "addLandmark", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "addLandmark", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "addLandmark", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "addLandmark", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return newLandmark;
    }

    /**
     * Sends the app-side Landmark to the service without conversion; success is signalled only by
     * returning without an exception.
     */
    public static void updateLandmark(Context context, Landmark landmark)
            throws FinderAPIException, FinderAuthorizationException {

        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getLandmarkService().updateLandmark(auth, landmark);
        } catch (OperationException.DuplicateName e) {
            logger.error(TAG, "updateLandmark", "DuplicateName:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_duplicate_name));
        } catch (AuthorizationException e) {
            logger.error(TAG, "updateLandmark",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "updateLandmark", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "updateLandmark", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "updateLandmark", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "updateLandmark", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Deletes one landmark by id; success is signalled only by returning without an exception.
     */
    public static void deleteLandmark(Context context, long landmarkId)
            throws FinderAPIException, FinderAuthorizationException {

        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getLandmarkService().deleteLandmark(auth, landmarkId);
        } catch (AuthorizationException e) {
            logger.error(TAG, "deleteLandmark",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "deleteLandmark", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "deleteLandmark", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "deleteLandmark", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "deleteLandmark", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Looks up the map position of the account's zip code in two round trips: account data first,
     * then the geo service's coordinates for that zip code. As a side effect it stores the
     * account's time zone under "parentTimeZone", which getHistoryRecord reads; that write happens
     * only after the coordinates were found.
     */
    public static LongLat getParentZipcodeLocation(Context context)
            throws FinderAPIException, FinderAuthorizationException {
        LongLat longlat = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            TAccountData accountData = getCoreService(context).getAccountService()
                    .getAccountData(auth);
            // look up the coordinates for the account's zip code
            TLongLat locationForZipcode = getCoreService(context).getGeoService()
                    .getCoordForZipcode(accountData.getZipcode());
            // Converted to the app's LongLat, longitude first.
            longlat = new LongLat(locationForZipcode.getLongitude(),
                    locationForZipcode.getLatitude());
            WMCache.getInstance().put("parentTimeZone",
                    accountData.getTimezone(), context);
        } catch (AuthorizationException e) {
            logger.error(TAG, "getParentZipcodeLocation",
                    "AuthorizationException :: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (OperationException.NotFound e) {
            // A NotFound from either service call is reported with the operation-not-found
            // message.
            logger.error(TAG, "getParentZipcodeLocation",
                    "Lat Long for Zip code NotFound :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (PersistException e) {
            logger.error(TAG, "getParentZipcodeLocation", "PersistException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger
                    .error(TAG, "getParentZipcodeLocation",
                            "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getParentZipcodeLocation", "GatewayException :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getParentZipcodeLocation", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return longlat;
    }

    /**
     * Renames a member by read-modify-write: the current TAsset is fetched, only its name is
     * changed, and the whole object is sent back, so every other field keeps the value the server
     * just returned.
     */
    public static void updateMemberName(Context context, String displayName,
                                        long childId) throws FinderAPIException, FinderAuthorizationException {
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            TAsset asset = getCoreService(context).getAccountService().getAsset(auth,
                    childId);
            asset.setName(displayName);
            getCoreService(context).getAccountService().updateAsset(auth, asset);
        } catch (AuthorizationException e) {
            logger.error(TAG, "updateMemberName",
                    "AuthorizationException :: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "updateMemberName", "PersistException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "updateMemberName", "ServiceException :: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "updateMemberName", "GatewayException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (OperationException.DuplicateName e) {
            // Java rejects a catch clause for a subtype of an exception already caught above, so
            // DuplicateName cannot extend the Authorization, Persist, Service or Gateway types
            // handled earlier; duplicates therefore do reach this handler and get their own
            // message.
            logger.error(TAG, "updateMemberName", "DuplicateName:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_duplicate_child_name));
        } catch (Exception e) {
            logger.error(TAG, "updateMemberName", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Turns a coordinate into an address. It returns an Address when the server has one and null
     * when the server returns null; GeoException gets its own message before the general handlers.
     */
    public static Address reverseGeoCode(Context context, LongLat longLat)
            throws FinderAPIException, FinderAuthorizationException {

        TAuthToken auth;
        try {
            auth = getAuthTokenFromCache(context);
            // The app LongLat is passed to the service without conversion.
            TAddress address = getCoreService(context).getGeoService().reverseGeocode(
                    auth, longLat);
            if (address != null) {
                return new Address(address);
            }
        } catch (GeoException e) {
            logger.error(TAG, "GeoCode", "GeoException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_geo));
        } catch (AuthorizationException e) {
            logger.error(TAG, "GeoCode", "AuthorizationException :: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "GeoCode", "PersistException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "GeoCode", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "GeoCode", "GatewayException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "GeoCode", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        // Reached only when the server returned no address, since every catch path above throws.
        return null;
    }

    /**
     * Forward-geocodes an address into candidate matches. The filter below can leave the list
     * empty even when the server returned results, while a null server list gives a null return.
     */
    public static List<GeocodeMatch> getGeoCode(Context context,
                                                Address address) throws FinderAPIException,
            FinderAuthorizationException {
        List<GeocodeMatch> locationMatches = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            List<GeocodeResult> locationResult = getCoreService(context).getGeoService()
                    .geocode(auth, address);
            if (locationResult != null) {
                locationMatches = new ArrayList<GeocodeMatch>(locationResult
                        .size());
                for (GeocodeResult gr : locationResult) {
                    GeocodeMatch gm = new GeocodeMatch(gr);
                    /*
                     * If the finder server returns city, state, country as
                     * null then we shouldn't show it in the screen.
                     */
                    if (gm.getAddress() != null
                            && gm.getAddress().getCity() != null
                            && gm.getAddress().getCountry() != null
                            && gm.getAddress().getState() != null) {
                        locationMatches.add(gm);
                    }
                }
            }
        } catch (GeoException.NoData e) {
            // NoData gets a dedicated message; any other GeoException falls to the general geo
            // message in the next handler.
            logger.error(TAG, "GeoCode", "NoData :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_geo_no_data));
        } catch (GeoException e) {
            logger.error(TAG, "GeoCode", "GeoException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_geo));
        } catch (AuthorizationException e) {
            logger.error(TAG, "GeoCode", "AuthorizationException :: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "GeoCode", "PersistException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "GeoCode", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "GeoCode", "GatewayException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "GeoCode", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return locationMatches;
    }

    public static List<ScheduleCheck> getScheduleChecks(Context context)
            throws FinderAPIException, FinderAuthorizationException {
        // Loads the account's scheduled location checks; a null server list gives null, otherwise
        // every item is wrapped in ScheduleCheck.
        List<ScheduleCheck> scheduleChecks = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            List<TScheduleCheck> tScheduleChecks = getCoreService(context)
                    .getAlertService().getScheduleChecks(auth);
            if (tScheduleChecks != null) {
                scheduleChecks = new ArrayList<ScheduleCheck>(tScheduleChecks
                        .size());
                for (TScheduleCheck tSch : tScheduleChecks) {
                    ScheduleCheck gm = new ScheduleCheck(tSch);
                    scheduleChecks.add(gm);
                }
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getScheduleChecks", "AuthorizationException:: "
                    + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getScheduleChecks", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getScheduleChecks", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getScheduleChecks", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getScheduleChecks", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return scheduleChecks;
    }

    public static ScheduleCheck addScheduleCheck(Context context,
                                                 ScheduleCheck check) throws FinderAPIException,
            FinderAuthorizationException {
        ScheduleCheck scheduleCheck = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            // Arguments are passed by position, so their order must match the service's
            // addScheduleCheck signature. Weekdays go through ScheduleCheck.populateTWeekdays, and
            // the alert direction is converted by name: the app value's toString must equal a
            // TAlertDirection constant, or valueOf throws IllegalArgumentException and the default
            // error message is shown.
            TScheduleCheck tScheduleCheck = getCoreService(context).getAlertService()
                    .addScheduleCheck(
                            auth,
                            check.getAssetId(),
                            check.getLandmarkId(),
                            ScheduleCheck.populateTWeekdays(check
                                    .getWeekDaysToFire()),
                            check.getTimeToFire(),
                            check.isNotifyParentViaEmail(),
                            check.isNotifyParentViaSMS(),
                            check.isNotifyThirdPartyViaEmail(),
                            check.getThirdPartyEmail(),
                            TAlertDirection.valueOf(check.getAlertDirection()
                                    .toString()));
            // A null reply from the server gives a null result rather than an error.
            if (tScheduleCheck != null) {
                scheduleCheck = new ScheduleCheck(tScheduleCheck);
            }
        } catch (OperationException.AlreadyAtMaximum e) {
            // Reaching the server's maximum number of schedule checks gets its own message.
            logger.error(TAG, "addScheduleCheck", "AlreadyAtMaximum:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_already_at_maximum));
        } catch (AuthorizationException e) {
            logger.error(TAG, "addScheduleCheck", "AuthorizationException:: "
                    + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "addScheduleCheck", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "addScheduleCheck", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "addScheduleCheck", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "addScheduleCheck", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return scheduleCheck;
    }

    public static void deleteScheduleCheck(Context context,
                                           long scheduleCheckId) throws FinderAPIException,
            FinderAuthorizationException {
        // Deletes a schedule check by id; a NotFound from the server is reported with the
        // not-found message rather than treated as already deleted.
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getAlertService().deleteScheduleCheck(auth,
                    scheduleCheckId);
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "deleteScheduleCheck", "NotFound:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (AuthorizationException e) {
            logger.error(TAG, "deleteScheduleCheck",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "deleteScheduleCheck", "PersistException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "deleteScheduleCheck", "ServiceException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "deleteScheduleCheck", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "deleteScheduleCheck", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    public static void updateScheduleCheck(Context context, ScheduleCheck check)
            throws FinderAPIException, FinderAuthorizationException {
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            // Passes the app's ScheduleCheck directly to the service; NotFound and Duplicate
            // replies get their own messages below.
            getCoreService(context).getAlertService().updateScheduleCheck(auth, check);
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "updateScheduleCheck", "NotFound:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (OperationException.Duplicate e) {
            logger.error(TAG, "updateScheduleCheck", "Duplicate:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate));
        } catch (AuthorizationException e) {
            logger.error(TAG, "updateScheduleCheck",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "updateScheduleCheck", "PersistException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "updateScheduleCheck", "ServiceException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "updateScheduleCheck", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "updateScheduleCheck", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    public static AccountSettings getAccountSettings(Context context)
            throws FinderAPIException, FinderAuthorizationException {
        // Account settings are served from the WMCache entry KEY_ACCOUNT_DATA when present, so
        // repeated calls do not hit the server. changeAccountEmail and changeAccountTimezone clear
        // that entry so the next call refetches.
        WMCache cache = WMCache.getInstance();
        AccountSettings settings = null;
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            AccountService accountService = getCoreService(context).getAccountService();
            TAccountData accountData = (TAccountData) cache.get(
                    WMCache.KEY_ACCOUNT_DATA, context);
            // Cache miss: fetch once and store the raw TAccountData, not the derived settings.
            if (accountData == null) {
                accountData = accountService.getAccountData(auth);
                cache.put(WMCache.KEY_ACCOUNT_DATA, accountData, context);
            }
            settings = new AccountSettings(accountData);
            settings.setEmail(accountData.getEmail());

            // The cached time zone keeps its full form; only the settings object gets the
            // shortened name.
            String timeZone = accountData.getTimezone();
            // Keeps the text after the first '/': "US/Pacific" becomes "Pacific" and
            // "America/Argentina/Salta" becomes "Argentina/Salta". A name without '/' stays whole
            // because indexOf returns -1 and the start index becomes 0; a null time zone throws
            // here and is reported with the default message.
            timeZone = timeZone.substring(timeZone.indexOf('/') + 1);
            settings.setTimezone(timeZone);
        } catch (AuthorizationException e) {
            logger.error(TAG, "getAccountSettings", "AuthorizationException:: "
                    + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getAccountSettings", "PersistException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getAccountSettings", "ServiceException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getAccountSettings", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getAccountSettings", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return settings;
    }

    public static void changeAccountEmail(Context context, String email)
            throws FinderAPIException, FinderAuthorizationException {
        // Changes the account email on the server, then drops the cached account data and calls
        // getAccountSettings, so the cache is refilled with the server's fresh copy.
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getAccountService().changeAccountEmail(auth, email);
            // Storing null under KEY_ACCOUNT_DATA is what makes getAccountSettings take its server
            // path on the next line.
            WMCache.getInstance().put(WMCache.KEY_ACCOUNT_DATA, null, context);
            AccountSettings settings = getAccountSettings(context);
            settings.setEmail(email);
        } catch (OperationException.InvalidParameter e) {
            logger.error(TAG, "changeAccountEmail", "InvalidParameter:: " + e, e);
            throw new FinderAPIException(e, context.getString(R.string.email_default_error));
        } catch (OperationException.DuplicateEmail e) {
            logger.error(TAG, "changeAccountEmail", "DuplicateEmail:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate_email));
        } catch (AuthorizationException e) {
            logger.error(TAG, "changeAccountEmail",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "changeAccountEmail", "PersistException:: " + e,
                    e);
            // A persistence failure while changing the email shows the same email error text as an
            // invalid parameter, not the generic persist message.
            throw new FinderAPIException(e, context.getString(R.string.email_default_error));
        } catch (ServiceException e) {
            logger.error(TAG, "changeAccountEmail",
                    "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "changeAccountEmail", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "changeAccountEmail", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    public static void changeAccountTimezone(Context context, String timeZone)
            throws FinderAPIException, FinderAuthorizationException {
        try {
            // The caller's zone name is prefixed with the time_zone_prefix string resource before
            // it is sent; the prefixed string is also what goes into "parentTimeZone" below.
            timeZone = context.getString(R.string.time_zone_prefix) + timeZone;
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getAccountService().changeAccountTimezone(auth,
                    timeZone);
            // Clearing the cached account data before getAccountSettings forces a fresh server
            // read, so the cache holds the new zone.
            WMCache.getInstance().put(WMCache.KEY_ACCOUNT_DATA, null, context);
            AccountSettings settings = getAccountSettings(context);
            settings.setTimezone(timeZone);
            // getHistoryRecord reads this key to convert event times, so history fetched
            // afterwards uses the new zone at once.
            WMCache.getInstance().put("parentTimeZone", timeZone, context);

        } catch (AuthorizationException e) {
            logger.error(TAG, "changeAccountTimezone",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "changeAccountTimezone", "PersistException:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "changeAccountTimezone", "ServiceException:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "changeAccountTimezone", "GatewayException:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "changeAccountTimezone", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Deletes a member on the server and then removes it from the member list kept by AssetUtils,
     * writing the shortened list back under KEY_ASSET. If the id is not in that list, the cache is
     * left as it was.
     */
    public static void removeFamilyMember(Context context, long childId)
            throws FinderAPIException, FinderAuthorizationException {
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            getCoreService(context).getAccountService().deleteAsset(auth, childId);
            // The list comes from AssetUtils, not from this class's getChildrenInformation.
            List<AssetInfo> assetList = AssetUtils.getChildrenInformation(context);
            for (AssetInfo assetInfo : assetList) {
                if (assetInfo.getChildId() == childId) {
                    // Removing from the list inside the for-each is tolerated only because the
                    // break right after leaves the loop; continuing to iterate after a remove
                    // could throw ConcurrentModificationException.
                    assetList.remove(assetInfo);
                    // The key is cleared before the new value is written.
                    WMCache.getInstance().put(WMCache.KEY_ASSET, null, context);
                    // The cast requires AssetUtils to have returned an ArrayList; any other List
                    // type throws ClassCastException, which is reported with the default message.
                    WMCache.getInstance().put(WMCache.KEY_ASSET,
                            (ArrayList<AssetInfo>) assetList, context);
                    break;
                }
            }

        } catch (AuthorizationException e) {
            logger.error(TAG, "removeFamilyMember",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "removeFamilyMember", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "removeFamilyMember", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "removeFamilyMember", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "removeFamilyMember", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * This method changes the parents account password with new password.
     *
     * @param context
     * @param oldPassword
     * @param newPassword
     * @throws FinderAuthorizationException
     * @throws FinderAPIException
     */

    public static void changePassword(Context context, String oldPassword,
                                      String newPassword) throws FinderAPIException,
            FinderAuthorizationException {
        // The new password is checked against the server's rules before the change is attempted,
        // so a rule violation is reported even when the old password is also wrong. The cached
        // token is left as it is.
        WMCache cache = WMCache.getInstance();
        try {
            AuthService authService = getCoreService(context).getAuthService();
            // validatePassword needs no token, so it runs before the cached token is read.
            authService.validatePassword(newPassword);
            TAuthToken auth = getAuthTokenFromCache(context);
            authService.changePassword(auth, oldPassword, newPassword);
            // Same rule as verifyCredential: with prompt option 1001 no password is cached here,
            // and any earlier "pwd" entry is left as it was.
            if (FinderUtils.getPasswordPromptOption(context) != 1001) {
                cache.put("pwd", newPassword, context);
            }
        } catch (AuthenticationException.RejectedPassword.TooShort e) {
            logger.error(TAG, "changePassword", "TooShort:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.TooLong e) {
            logger.error(TAG, "changePassword", "TooLong:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.InsecurePassword e) {
            logger.error(TAG, "changePassword", "InsecurePassword:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.IllegalCharactersInPassword e) {
            logger.error(TAG, "changePassword", "IllegalCharactersInPassword:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.not_allowed_character));
        } catch (AuthenticationException.RejectedPassword.MissingRequiredCharacterType e) {
            logger.error(TAG, "changePassword",
                    "MissingRequiredCharacterType :: " + e, e);
            // MissingRequiredCharacterType names the missing class of character: ALPHA picks the
            // one-letter message, NUMERIC the one-number message, and any other type keeps the
            // generic invalid-password text.
            TRequiredCharacterType type = e.getType();
            String message = context.getString(R.string.password_invalid_error);
            if (TRequiredCharacterType.ALPHA == type) {
                message = context.getString(R.string.should_contain_one_letter);
            } else if (TRequiredCharacterType.NUMERIC == type) {
                message = context.getString(R.string.should_contain_one_number);
            }
            throw new FinderAPIException(e, message);
        } catch (ServiceException e) {
            logger.error(TAG, "changePassword", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (AuthenticationException.BadCredentials e) {
            logger.error(TAG, "changePassword", "BadCredentials :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.old_password_not_matched));
        } catch (AuthenticationException.AccountBlocked e) {
            logger.error(TAG, "changePassword", "AccountBlocked :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_blocked));
        } catch (AuthenticationException.CannotChangeOwnPassword e) {
            logger.error(TAG, "changePassword", "CannotChangeOwnPassword :: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_cannot_change_own_pwd));
        } catch (AuthenticationException.NoSuchAccount e) {
            logger.error(TAG, "changePassword", "NoSuchAccount :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_no_such_account));
        } catch (AuthorizationException.InvalidToken e) {
            logger.error(TAG, "changePassword", "InvalidToken :: " + e, e);
            // Here an invalid token is mapped directly with a localized message, unlike
            // verifyAuthorizationException, which passes on the server's message.
            throw new FinderAuthorizationException(
                    context.getString(R.string.exception_authorization_invalid_token), e);
        } catch (AuthorizationException.NotPermitted e) {
            logger.error(TAG, "changePassword", "NotPermitted :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authorization_not_permitted));
        } catch (PersistException e) {
            logger.error(TAG, "change password", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (GatewayException e) {
            logger.error(TAG, "change password", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getAuthToken", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Converts a location event into a LocationDetail; returns null when the
     * event carries no usable result.
     */
    private static LocationDetail fillLocationEvent(TLocationEvent locationEvent,
                                                    Context context) {
        // Works in two stages. First it decides whether the event's result is location data or an
        // error; then it wraps the event in a LocationDetail, adding a ScheduleCheckEvent when the
        // event came from a schedule check. Location data lacking accuracy or coordinates, and
        // results of any other type or null, end the method early.
        LocationDetail lctDetail;
        // LocationDetail takes an int id, so the long asset id is narrowed here; the
        // ScheduleCheckEvent below receives the original long.
        int assetId = (int) locationEvent.getAssetId();
        String assetName = locationEvent.getAssetName();
        Date dateRecorded = locationEvent.getDateRecorded();
        TLocateResult tLocateResult = locationEvent.getResult();
        TLocateData tLocateData = null;
        LocateData locateData = null;
        TLocateError tLocateError = null;
        LocateError locateError = null;

        // instanceof is false for null, so a missing result falls through to the final else.
        if (tLocateResult instanceof TLocateData) {
            tLocateData = (TLocateData) tLocateResult;
        } else if (tLocateResult instanceof TLocateError) {
            tLocateError = (TLocateError) tLocateResult;
        }
        if (tLocateData != null) {
            TAccuracy tAccuracy = tLocateData.getAccuracy();
            TLongLat tLongLat = tLocateData.getLongLat();
            TAddress tAddress = tLocateData.getReverseGeocodedAddress();
            Date observedTime = tLocateData.getObservedTime();
            // Both accuracy and coordinates are required, while a missing address or observed time
            // is tolerated.
            if (tAccuracy == null || tLongLat == null) {
                return null;
            }
            Accuracy accuracy = new Accuracy(tAccuracy);
            LongLat longLat = new LongLat(tLongLat.getLongitude(), tLongLat
                    .getLatitude());
            Address add = null;
            // A missing address becomes an empty Address, as in getChildLocation_internal.
            if (tAddress == null) {
                add = new Address();
            } else {
                add = new Address(tAddress);
            }
            locateData = new LocateData(observedTime, longLat, accuracy, add);
        } else if (tLocateError != null) {
            // An error result keeps its observed time, error code and both polling server codes.
            locateError = new LocateError(tLocateError.getObservedTime(),
                    tLocateError.getLocationErrorCode(), tLocateError
                    .getMajorPollingServerCode(), tLocateError.getMinorPollingServerCode());
        } else {
            return null;
        }

        if (locationEvent instanceof TScheduleCheckEvent) {
            // Schedule-check events carry the landmark id and name, the schedule check id and
            // whether the member was near the landmark; the raw result is passed again alongside
            // the converted locateData and locateError.
            ScheduleCheckEvent scheduleCheckEvent = new ScheduleCheckEvent(
                    locationEvent.getAssetId(), locationEvent.getAssetName(),
                    locationEvent.getResult(), locationEvent.getDateRecorded(),
                    ((TScheduleCheckEvent) locationEvent).getLandmarkId(),
                    ((TScheduleCheckEvent) locationEvent).getLandmarkName(),
                    ((TScheduleCheckEvent) locationEvent).getScheduleCheckId(),
                    ((TScheduleCheckEvent) locationEvent).isNearLandmark());
            lctDetail = new LocationDetail(assetId, assetName, dateRecorded, locateData,
                    locateError, scheduleCheckEvent);

        } else {
            lctDetail = new LocationDetail(assetId, assetName, dateRecorded, locateData,
                    locateError);
            // Plain location events get an empty landmark name rather than null.
            String landmarkName = "";
            lctDetail.setLandmarkName(landmarkName);
        }
        return lctDetail;
    }

    /**
     * Authenticates a phone number and password and inspects the returned permissions before
     * handing back the token. A suspended account, one granted both UNSUSPEND_SELF and SUSPENDED,
     * gets the suspended message. An account still in registration, or a NotPermitted reply,
     * becomes RegistrationAccountException, so the caller can tell it apart from wrong
     * credentials.
     */
    private static TAuthToken getAuthTokenForSignIn(Context context,
                                                    String phoneNumber, String password) throws FinderAPIException,
            RegistrationAccountException {
        TAuthToken token = null;
        try {
            AuthService authService = getCoreService(context).getAuthService();

            AuthResult result = authService
                    .auth(new TPhoneNumberPasswordAuthCredential(phoneNumber,
                            password));

            token = result.getToken();

            TLoginInfo loginInfo = null;
            if (result != null) {
                loginInfo = result.getLoginInfo();
            }

            // Without login info or permissions both checks below are skipped and the token is
            // returned as is.
            Set<TPermission> permissions = null;
            if (loginInfo != null) {
                permissions = loginInfo.getAllowed();
            }

            // Check parent account
            if (permissions != null
                    && permissions.contains(TPermission.UNSUSPEND_SELF)
                    && permissions.contains(TPermission.SUSPENDED)) {
                // Thrown inside the try, so the AccountSuspended handler below turns it into the
                // localized suspended message.
                throw new AuthenticationException.AccountSuspended();
            } else if ((permissions != null) && (permissions
                    .contains(TPermission.REGISTRATION)
                    || permissions.contains(TPermission.REGISTRATION_INCOMPLETE))) {
                // Either registration permission is enough; the suspended check runs first and
                // wins when both conditions hold.
                throw new RegistrationAccountException();
            }
        } catch (AuthenticationException.AccountBlocked e) {
            logger.error(TAG, "getAuthToken", "AccountBlocked :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_blocked));
        } catch (AuthenticationException.AccountSuspended e) {
            logger.error(TAG, "getAuthToken", "AccountSuspended :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_suspended));
        } catch (AuthenticationException.PasswordExpired e) {
            logger.error(TAG, "getAuthToken", "PasswordExpired :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_password_expired));
        } catch (AuthenticationException.BadCredentials e) {
            logger.error(TAG, "getAuthToken", "BadCredentials :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_bad_credentials));
        } catch (AuthenticationException.NoSuchAccount e) {
            logger.error(TAG, "getAuthToken", "NoSuchAccount :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_no_such_account));
        } catch (AuthenticationException.PendingAccount e) {
            logger.error(TAG, "getAuthToken", "PendingAccount :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_pending_account));
        } catch (AuthenticationException.ServiceNotAvailable e) {
            logger.error(TAG, "getAuthToken", "ServiceNotAvailable :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (AuthorizationException.NotPermitted e) {
            logger.error(TAG, "getAuthToken", "NotPermitted :: " + e, e);
            // A NotPermitted reply is treated the same as an unfinished registration.
            throw new RegistrationAccountException();
        } catch (PersistException e) {
            logger.error(TAG, "getAuthToken", "PersistException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getAuthToken", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getAuthToken", "GatewayException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            // RegistrationAccountException thrown above reaches this generic handler; these checks
            // pass it, and any FinderAPIException, on to the caller instead of replacing them with
            // the default sign-in message.
            if (e instanceof FinderAPIException) {
                throw new FinderAPIException(e, e.getMessage());
            } else if (e instanceof RegistrationAccountException) {
                throw new RegistrationAccountException();
            }
            logger.error(TAG, "getAuthToken", "Exception:: " + e, e);
            // Uses the sign-in specific default message, not the general one used by the other
            // methods.
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default_sign_in));
        }
        return token;
    }

    /**
     * Returns whatever verifyCredential stored, or the cache's value for a missing key; nothing
     * here checks expiry. A token the server rejects surfaces as
     * AuthorizationException.InvalidToken on the service call, which verifyAuthorizationException
     * converts to FinderAuthorizationException.
     */
    private static TAuthToken getAuthTokenFromCache(Context context)
            throws IOException {
        TAuthToken authToken = (TAuthToken) WMCache.getInstance().get(
                "authToken", context);
        return authToken;
    }

    /**
     * Resolves the service endpoint once and caches the resulting CoreService. It reads
     * server_url, carrier and api_version from the asset properties, requests
     * server_url?v=<api_version>&carrier=<carrier>, takes the first line of the reply as the
     * service URL and hands it to ClassloadedCoreServiceLocator. Any failure is only logged;
     * coreService then stays null, this call throws ServiceException, and the next call tries the
     * lookup again.
     */
    private static CoreService getCoreService(Context context)
            throws ServiceException {
        if (coreService == null) {
            HttpURLConnection connection = null;
            try {
                // Ask the configured server for the service URL to bind to
                String serverUrl = FinderUtils.getAssetProperties(context).getProperty("server_url");
                String carrier = FinderUtils.getAssetProperties(context).getProperty("carrier");
                String apiVersion = FinderUtils.getAssetProperties(context).getProperty("api_version");
                // Values are concatenated without URL encoding, so they must already be valid
                // inside a query string.
                URL url = new URL(serverUrl + "?v=" + apiVersion + "&carrier=" + carrier);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // The request body stream is opened and closed without writing any bytes.
                OutputStream os = connection.getOutputStream();
                try {
                    os.flush();
                } finally {
                    os.close();
                }
                // InputStreamReader without a charset decodes the reply with the platform default
                // charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String serviceUrl;
                try {
                    // Only the first line is read; anything after it is ignored, and an empty
                    // reply leaves serviceUrl null.
                    serviceUrl = br.readLine();
                } finally {
                    br.close();
                }
                // Cuts the URL at the first "/finder_core": a line such as
                // base/finder_core/endpoint becomes base. A line without that segment is used
                // unchanged.
                if (serviceUrl != null && (serviceUrl.indexOf("/finder_core") != -1)) {
                    serviceUrl = serviceUrl.substring(0, serviceUrl.indexOf("/finder_core"));
                }

                logger.debug("FinderAPIUtil", "getCoreservice", "serviceUrl " + serviceUrl);
                // The field is assigned only if the locator returns; if it throws, coreService
                // stays null for the next attempt.
                coreService = ClassloadedCoreServiceLocator.getService(serviceUrl);

            } catch (MalformedURLException e) {
                logger.error("FinderAPIUtil", "getCoreservice", " MalformedURLException " + e);
            } catch (IOException e) {
                logger.error("FinderAPIUtil", "getCoreservice", " IOException " + e);
            } catch (Exception e) {
                logger.error("FinderAPIUtil", "getCoreservice", " Exception " + e);
            } finally {
                // The connection is released in every outcome, including failures while reading.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // Covers both a failed lookup and a locator that returned null, so callers get a
        // ServiceException and map it to the service-not-available message.
        if (coreService == null) {
            throw new ServiceException("Service Un-available");
        }
        return coreService;
    }

    /**
     * @param context
     * @param assetInfo
     * @param bitmap
     * @return the asset's previous photo, if it had one
     * @throws FinderAPIException
     * @throws FinderAuthorizationException
     */
    public static Bitmap updateMemberPhoto(Context context,
                                           AssetInfo assetInfo, Bitmap bitmap) throws FinderAPIException,
            FinderAuthorizationException {

        // Uploads a new member photo in two server steps that must stay in this order: the PNG is
        // first sent to a temporary slot and then promoted to be the member's image. The member's
        // photo is then reloaded through getPhotoForAsset, so it holds the server's rounded 96x96
        // version, and the previous in-memory photo is returned for the caller to recycle, as
        // addFamilyMember does. A null bitmap does nothing and returns null.
        try {
            TAuthToken auth = getAuthTokenFromCache(context);
            if (bitmap != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the encoder ignores the quality argument of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] imgData = outputStream.toByteArray();
                getCoreService(context).getImageService().uploadCustomImageToTemp(auth,
                        assetInfo.getChildId(), imgData);
                getCoreService(context).getImageService().promoteTempImageData(auth,
                        assetInfo.getChildId());
                // The old photo is captured before setPhoto replaces it, so the caller can still
                // free it.
                Bitmap tempBitmap = assetInfo.getPhoto();
                assetInfo.setPhoto(getPhotoForAsset(context, assetInfo));

                if (tempBitmap != null) {
                    return tempBitmap;
                } else {
                    outputStream.close();
                }
            }

        } catch (AuthorizationException e) {
            logger.error(TAG, "updateMemberPhoto",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "updateMemberPhoto", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "updateMemberPhoto", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "updateMemberPhoto", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (OutOfMemoryError e) {
            // Running out of memory while encoding or uploading is logged, and the method returns
            // null instead of throwing.
            logger.error(TAG, "updateMemberPhoto", "OutOfMemory error occurred");
        } catch (Exception e) {
            logger.error(TAG, "updateMemberPhoto", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }

        return null;
    }

    /**
     * Returns the terms-of-service URL from the meta service; no token is needed, so it can run
     * before sign-in.
     */
    public static String getTermsOfService(Context context)
            throws FinderAPIException {
        try {
            return getCoreService(context).getMetaService().getInformationUrl(
                    TInfoPage.TOS);
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "getTermsOfService", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        } catch (ServiceException e) {
            logger.error(TAG, "getTermsOfService", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (Exception e) {
            logger.error(TAG, "getTermsOfService", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Lists phones on the account that are not yet members and gives each a stock photo. Phones
     * become AssetInfo objects named by their number and marked NOT_LOCATED. Stock photos are
     * fetched with one request per image and handed out in turn.
     */
    public static List<AssetInfo> getNonAddedChildrenInformation(
            Context context, boolean makeDummyCall) throws FinderAPIException,
            FinderAuthorizationException {

        List<AssetInfo> nonAddedPhones = null;
        try {
            TAuthToken authToken = getAuthTokenFromCache(context);
            List<TPhoneAccountData> dataList = getCoreService(context)
                    .getAccountService().getNonAddedPhones(authToken);
            nonAddedPhones = new ArrayList<AssetInfo>();

            // Optional throwaway call; any failure from it is ignored.
            if (makeDummyCall) {
                try {
                    getCoreService(context).getImageService().chooseStockImage(
                            authToken, -1L, -1);
                } catch (Exception e) {
                    logger.debug(TAG, "getNonAddedChildrenInformation()",
                            "We can ignore this exception :: " + e);
                }
            }

            // A null catalogue leaves bitmaps null, and the phones then get no photo.
            List<TImageInfo> imageIdList = getImageInfoList(context);
            int count = 0;
            Bitmap[] bitmaps = null;
            if (imageIdList != null) {
                bitmaps = new Bitmap[imageIdList.size()];
                for (TImageInfo imageInfo : imageIdList) {
                    // getPhotoForImageId returns null when an image cannot be fetched, so some
                    // slots can be null; a decode failure there throws and ends this method with
                    // the default message.
                    bitmaps[count] = getPhotoForImageId(context, imageInfo
                            .getId());
                    count++;
                }
            }
            // Reset so that photo assignment starts from the first stock image.
            count = 0;
            for (TPhoneAccountData data : dataList) {
                AssetInfo assetInfo = new AssetInfo();
                // The phone number serves as both the name and the phone number of the entry.
                assetInfo.setName(data.getMdn());
                assetInfo.setPhoneNumber(data.getMdn());
                assetInfo.setStatus(AssetInfo.Status.NOT_LOCATED);
                if (bitmaps != null) {
                    // Round robin over the stock photos: with 3 images and 5 phones, the photos go
                    // 0, 1, 2, 0, 1.
                    if (count == bitmaps.length) {
                        count = 0;
                    }
                    assetInfo.setPhoto(bitmaps[count]);
                    count++;
                }
                nonAddedPhones.add(assetInfo);
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getNonAddedChildrenInformation",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "getNonAddedChildrenInformation",
                    "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "getNonAddedChildrenInformation",
                    "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getNonAddedChildrenInformation",
                    "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getTermsOfService", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return nonAddedPhones;
    }

    /**
     * Cancels the trial account of the signed-in user with the cached token; a NotFound reply gets
     * the default message.
     */
    public static void cancelAccount(Context context) throws FinderAPIException,
            FinderAuthorizationException {
        try {
            TAuthToken authToken = getAuthTokenFromCache(context);
            getCoreService(context).getAccountService().cancelTrialAccount(authToken);
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "cancelAccount", "Exception:: " + e, e);
            throw new FinderAPIException(e, context.getString(R.string.exception_default));
        } catch (AuthorizationException e) {
            logger.error(TAG, "cancelAccount",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "cancelAccount",
                    "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "cancelAccount",
                    "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "cancelAccount",
                    "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "cancelAccount",
                    "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Returns true unless the server positively reports a status named CURRENT. An unreachable
     * service, a failing status call or any other status name all give true, so true also covers
     * the case where the check could not be made.
     */
    public static boolean isNewApiVersionAvailable(Context context) {
        boolean result = true;

        if (coreService == null) {
            try {
                coreService = getCoreService(context);
            } catch (ServiceException e) {
                logger.debug(TAG, "isNewApiVersionAvailable()", e.getMessage());
            }
        }
        if (coreService == null) {
            return result;
        }
        MetaService metaService = coreService.getMetaService();
        try {
            TApiStatus apiStatus = metaService.getApiStatus();
            // A null status makes name() throw; the handler below then leaves result true.
            String apiVersion = apiStatus.name();
            if (apiVersion != null && apiVersion.equalsIgnoreCase(API_VERSION)) {
                result = false;
            }
        } catch (Exception e) {
            logger.debug(TAG, "isNewApiVersionAvailable()", e.getMessage());
        }
        return result;
    }

    /**
     * Adds a member and brings the caller's list and the cache up to date, in this order. Account
     * settings supply the notification email, addAsset creates the member with PERIODICALLY
     * notification, and the member list is re-read to find the new entry by phone number. An
     * optional photo is uploaded, and the entry is appended to addedList and cached under
     * KEY_ASSET. When no listed member has the same phone number, addedList and the cache are not
     * changed.
     */
    public static void addFamilyMember(Context context, AssetInfo assetInfo,
                                       List<AssetInfo> addedList) throws FinderAPIException,
            FinderAuthorizationException {
        try {
            // getAccountSettings may answer from the cached account data, in which case the email
            // sent is the cached one.
            AccountSettings accountSettings = getAccountSettings(context);
            TAuthToken authToken = getAuthTokenFromCache(context);
            getCoreService(context).getAccountService().addAsset(authToken,
                    assetInfo.getName(), assetInfo.getPhoneNumber(),
                    TLocateNotification.PERIODICALLY,
                    accountSettings.getEmail());
            List<AssetInfo> assetList = getChildrenInformation(context);
            AssetInfo targetAsset = null;
            for (AssetInfo info : assetList) {
                // Matching uses exact string equality, so the phone number must be written the
                // same way the server stores the contact phone; the first match wins.
                if (info.getPhoneNumber()
                        .equals(assetInfo.getPhoneNumber())) {
                    targetAsset = info;
                    break;
                }
            }
            if (assetInfo.getPhoto() != null) {
                Bitmap tempBitmap = updateMemberPhoto(context, targetAsset,
                        assetInfo.getPhoto());
                // updateMemberPhoto returns the bitmap the entry held before; it is no longer
                // referenced and is recycled to free its pixels.
                if (tempBitmap != null) {
                    tempBitmap.recycle();
                }
            }
            if (targetAsset != null) {
                // AssetUtils.setPhoto is tried first; only if the entry still has no photo is the
                // server photo fetched.
                AssetUtils.setPhoto(context, targetAsset);
                if (targetAsset.getPhoto() == null) {
                    Bitmap bitmap = getPhotoForAsset(context, targetAsset);
                    targetAsset.setPhoto(bitmap);
                }
                addedList.add(targetAsset);
                // The key is cleared and then rewritten with addedList, which must be an ArrayList
                // because of the cast.
                WMCache.getInstance().put(WMCache.KEY_ASSET, null, context);
                WMCache.getInstance().put(WMCache.KEY_ASSET,
                        (ArrayList<AssetInfo>) addedList, context);

            }
        } catch (OperationException.DuplicatePhoneNumber e) {
            logger.error(TAG, "addFamilyMember", "DuplicatePhoneNumber:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate_phonenumber));
        } catch (OperationException.DuplicateName e) {
            logger.error(TAG, "addFamilyMember", "DuplicateName:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate_name));
        } catch (OperationException.AlreadyAtMaximum e) {
            logger.error(TAG, "addFamilyMember", "AlreadyAtMaximum:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_already_at_maximum));
        } catch (OperationException.InvalidParameter e) {
            logger.error(TAG, "addFamilyMember", "InvalidParameter:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_invalid_parameter));
        } catch (OperationException.NoDataFound e) {
            logger.error(TAG, "addFamilyMember", "NoDataFound:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_no_data_found));
        } catch (AuthorizationException e) {
            logger.error(TAG, "addFamilyMember",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (PersistException e) {
            logger.error(TAG, "addFamilyMember", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "addFamilyMember", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "addFamilyMember", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "addFamilyMember", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Gets list of time zones.
     *
     * @param context
     * @return
     */
    public static List<String> getAvailableTimeZones(Context context) {
        // Arrays.asList gives a fixed-size view backed by FinderUtils.TIME_ZONES; copying it into
        // a new ArrayList lets callers add, remove or replace entries without touching the shared
        // array.
        List<String> list = Arrays.asList(FinderUtils.TIME_ZONES);
        return new ArrayList<String>(list);
    }

    /**
     * Picks a localized message for each known AuthorizationException subtype and falls back to
     * the generic authorization message. The checks run top to bottom, so if one subtype extended
     * another, the first match here would decide.
     */
    private static String getAuthorizationExceptionMessage(Context context,
                                                           AuthorizationException e) {
        int msgId = 0;
        if (e instanceof AuthorizationException.AccountSuspended) {
            msgId = R.string.exception_authorization_account_suspended;
        } else if (e instanceof AuthorizationException.DemoAccount) {
            msgId = R.string.exception_authorization_demo_account;
        } else if (e instanceof AuthorizationException.InvalidToken) {
            msgId = R.string.exception_authorization_invalid_token;
        } else if (e instanceof AuthorizationException.NotPermitted) {
            msgId = R.string.exception_authorization_not_permitted;
        } else if (e instanceof AuthorizationException.TemporaryPassword) {
            msgId = R.string.exception_authorization_temp_password;
        } else if (e instanceof AuthorizationException.UnprovisionedAccount) {
            msgId = R.string.exception_authorization_unprovisioned_account;
        } else {
            msgId = R.string.exception_authorization;
        }
        return context.getString(msgId);
    }

    /*
     * TEMP PASSWORD SIGN UP
     */

    public static void requestTempPassword(Context context,
                                           SignUpInfo signUpInfo) throws FinderAPIException {
        // Asks the auth service to send a temporary sign-up password by SMS to the phone number in
        // signUpInfo, using the locale stored there. The reply is not inspected: returning
        // normally means the request was accepted, and every failure becomes a FinderAPIException
        // with a message for its type. No token is needed.
        String phoneNumber = signUpInfo.getPhoneNumber();
        try {
            TDescriptor descriptor = new TDescriptor(phoneNumber,
                    TDescriptor.Type.PHONENUMBER);
            String locale = signUpInfo.getLocale();
            TCredentialRequestPurpose purpose = TCredentialRequestPurpose.SIGNUP;
            TCredentialRequestDestination destination = TCredentialRequestDestination.IPHONE;
            TCredentialRequestDeliveryType deliveryType = TCredentialRequestDeliveryType.SMS;
            TCredentialRequestType credentialRequestType = TCredentialRequestType.PASSWORD;

            AuthService authService = getCoreService(context).getAuthService();
            authService.requestCredential(descriptor, locale, purpose,
                    destination, deliveryType, credentialRequestType);
        } catch (OperationException.DuplicateAccount e) {
            logger.error(TAG, "requestTempPassword", "DuplicateAccount:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate_account));
        } catch (AuthenticationException.NoSuchAccount e) {
            logger.error(TAG, "requestTempPassword", "NoSuchAccount:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_no_such_account));
        } catch (AuthenticationException.PasswordExpired e) {
            logger.error(TAG, "requestTempPassword", "PasswordExpired:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_password_expired));
        } catch (AuthorizationException.NotPermitted e) {
            logger.error(TAG, "requestTempPassword", "NotPermitted:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authorization_not_permitted));
        } catch (AuthorizationException.UnprovisionedAccount e) {
            logger.error(TAG, "requestTempPassword", "UnprovisionedAccount:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authorization_unprovisioned_account));
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "requestTempPassword", "OperationException:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (AuthorizationException.AccountSuspended e) {
            logger.error(TAG, "requestTempPassword", "AccountSuspended:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_suspended));
        } catch (PersistException e) {
            logger.error(TAG, "requestTempPassword", "PersistException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "requestTempPassword", "ServiceException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "requestTempPassword", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "requestTempPassword", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * @param context
     * @param signUpInfo
     * @throws FinderAPIException
     * @throws PasswordExpiredException
     */
    public static void authenticatePassword(Context context,
                                            SignUpInfo signUpInfo) throws FinderAPIException,
            PasswordExpiredException {
        // Signs in with the temporary password during sign-up and checks whether the phone may
        // register. The account must hold REGISTRATION or TEMP_PASSWORD_SIGNUP, otherwise it is
        // reported as suspended. On success the token is stored in signUpInfo with the phone
        // number as display name, and the sign-up service is asked about the phone; an existing
        // registration or a corporate-liable line ends the flow with its own message. An expired
        // temporary password is reported as PasswordExpiredException.
        boolean isAlreadyRegistered = false;
        boolean isCorporateLiable = false;
        try {
            AuthService authService = getCoreService(context).getAuthService();

            // Uses the temporary-password credential type, unlike the phone-and-password
            // credential used by the regular sign-in.
            TTempPasswordSignUpCredential credential = new TTempPasswordSignUpCredential(
                    signUpInfo.getPhoneNumber(), signUpInfo.getPassword());

            AuthResult authResult = null;
            if (authService != null) {
                authResult = authService.auth(credential);
            }
            TLoginInfo loginInfo = null;
            if (authResult != null) {
                loginInfo = authResult.getLoginInfo();
            }

            Set<TPermission> permissions = null;
            if (loginInfo != null) {
                permissions = loginInfo.getAllowed();
            }

            // Check parent account
            if (permissions != null
                    && !permissions.contains(TPermission.REGISTRATION)
                    && !permissions.contains(TPermission.TEMP_PASSWORD_SIGNUP)) {
                // Thrown inside the try, so the AccountSuspended handler gives the suspended
                // message; when permissions is null this check is skipped and the login passes
                // this step.
                throw new AuthenticationException.AccountSuspended();
            }

            TAuthToken token = authResult.getToken();
            // The token is kept in signUpInfo rather than WMCache; getSignUpChildrenList and
            // signUp read it from there.
            signUpInfo.setAuthToken(token);
            signUpInfo.setDisplayName(signUpInfo.getPhoneNumber());

            // The phone's availability is asked of the sign-up service with the phone number
            // alone, after authentication succeeded.
            TSignUpPhoneDetails phoneDetails = getCoreService(context)
                    .getSignUpService().getSignupPhoneDetails(
                            signUpInfo.getPhoneNumber());
            if (phoneDetails != null) {
                if (TServiceAvailable.ALREADY_REGISTERED == phoneDetails
                        .getAvailable()) {
                    isAlreadyRegistered = true;
                    // This FinderAPIException is caught by the FinderAPIException handler below
                    // and rethrown unchanged, so the caller gets this message with the unformatted
                    // phone number.
                    throw new FinderAPIException(null, context
                            .getString(R.string.already_have_account)
                            + " "
                            + signUpInfo.getPhoneNumber());
                } else if (TServiceAvailable.UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE == phoneDetails
                        .getAvailable()) {
                    isCorporateLiable = true;
                    throw new FinderAPIException(null, context
                            .getString(R.string.corporate_liable_error));
                }
            }
        } catch (AuthenticationException.AccountBlocked e) {
            logger.error(TAG, "authenticatePassword", "AccountBlocked:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_blocked));
        } catch (AuthenticationException.AccountSuspended e) {
            logger.error(TAG, "authenticatePassword", "AccountSuspended:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_account_suspended));
        } catch (AuthenticationException.PasswordExpired e) {
            logger.error(TAG, "authenticatePassword", "AccountSuspended:: " + e,
                    e);
            throw new PasswordExpiredException(e, context
                    .getString(R.string.exception_authorization_password_expired));
        } catch (AuthenticationException.BadCredentials e) {
            logger.error(TAG, "authenticatePassword", "BadCredentials:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_bad_credentials));
        } catch (AuthenticationException.NoSuchAccount e) {
            logger.error(TAG, "authenticatePassword", "NoSuchAccount:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_no_such_account));
        } catch (AuthenticationException.PendingAccount e) {
            logger.error(TAG, "authenticatePassword", "PendingAccount:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authentication_pending_account));
        } catch (AuthenticationException.ServiceNotAvailable e) {
            logger.error(TAG, "authenticatePassword", "ServiceNotAvailable:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (AuthorizationException.NotPermitted e) {
            logger.error(TAG, "authenticatePassword", "NotPermitted:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_authorization_not_permitted));
        } catch (PersistException e) {
            logger.error(TAG, "authenticatePassword", "PersistException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "authenticatePassword", "ServiceException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "authenticatePassword", "GatewayException:: " + e,
                    e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (FinderAPIException e) {
            logger.error(TAG, "authenticatePassword", "FinderAPIException:: "
                    + e, e);
            // This handler sits before the generic Exception handler, so messages built above
            // reach the caller intact.
            throw e;
        } catch (Exception e) {
            logger.error(TAG, "authenticatePassword", "Exception:: " + e, e);
            // The generic handler checks the two availability flags first; with neither set it
            // reports the default message.
            if (isAlreadyRegistered)
                throw new FinderAPIException(e, context
                        .getString(R.string.already_have_account)
                        + " "
                        + FinderUtils.getFormattedPhoneNumber(signUpInfo
                        .getPhoneNumber()));
            if (isCorporateLiable)
                throw new FinderAPIException(null, context
                        .getString(R.string.corporate_liable_error));
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Lists the phones the sign-up service offers as children, using the token stored in
     * signUpInfo by authenticatePassword. Without a token it returns null without calling the
     * server. Each phone becomes an AssetInfo named by its number, and no status is set here.
     */
    public static List<AssetInfo> getSignUpChildrenList(Context context,
                                                        SignUpInfo signUpInfo) throws FinderAPIException,
            FinderAuthorizationException {
        ArrayList<AssetInfo> aseetList = null;
        try {
            SignUpService signUpService = getCoreService(context)
                    .getSignUpService();
            TAuthToken authToken = signUpInfo.getAuthToken();
            if (authToken != null) {
                TSignUpPhoneInfo childPhoneInfo = signUpService
                        .getSignupChildPhoneList(authToken);
                List<TSignUpPhoneDetails> list = childPhoneInfo.getPhones();
                aseetList = new ArrayList<AssetInfo>();
                // Stock photos are assigned with the same round robin as in
                // getNonAddedChildrenInformation; with 2 images and 3 phones the photos go 0, 1,
                // 0.
                List<TImageInfo> imageIdList = getImageInfoList(context);
                int count = 0;
                Bitmap[] bitmaps = null;
                if (imageIdList != null) {
                    bitmaps = new Bitmap[imageIdList.size()];
                    for (TImageInfo imageInfo : imageIdList) {
                        bitmaps[count] = getPhotoForImageId(context, imageInfo
                                .getId());
                        count++;
                    }
                }
                count = 0;
                for (TSignUpPhoneDetails details : list) {
                    AssetInfo assetInfo = new AssetInfo();
                    assetInfo.setName(details.getMdn());
                    assetInfo.setPhoneNumber(details.getMdn());
                    if (bitmaps != null) {
                        if (count == bitmaps.length) {
                            count = 0;
                        }
                        assetInfo.setPhoto(bitmaps[count]);
                        count++;
                    }
                    aseetList.add(assetInfo);
                }
            }
        } catch (AuthorizationException e) {
            logger.error(TAG, "getSignUpChildrenList",
                    "AuthorizationException:: " + e, e);
            verifyAuthorizationException(context, e);
        } catch (ServiceException e) {
            logger.error(TAG, "getSignUpChildrenList",
                    "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "getSignUpChildrenList",
                    "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "getSignUpChildrenList", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
        return aseetList;
    }

    /**
     * Sends the sign-up with the fields collected in signUpInfo. Each selected child becomes a
     * TAssetInfo with PERIODICALLY notification, a trial is always requested, and the client type
     * is ANDROID_DEVICE_APP. The flag asking to add all children is true exactly when at least one
     * child is sent, and returning normally means the server accepted the sign-up.
     */
    public static void signUp(Context context, SignUpInfo signUpInfo)
            throws FinderAPIException, FinderAuthorizationException {

        // All fields are read before the try, so any that were never set are sent as null rather
        // than failing here.
        TAuthToken authToken = signUpInfo.getAuthToken();
        String accountMdn = signUpInfo.getPhoneNumber();
        String displayName = signUpInfo.getDisplayName();
        String email = signUpInfo.getEmail();
        String zipcode = signUpInfo.getZipcode();
        String locale = signUpInfo.getLocale();
        String password = signUpInfo.getPassword();

        try {
            // Fixed to true; no trial choice is read from signUpInfo.
            boolean isTrialRequested = true;
            List<AssetInfo> assetList = signUpInfo.getAssetList();
            ArrayList<TAssetInfo> assets = new ArrayList<TAssetInfo>();
            if (assetList != null) {
                for (AssetInfo info : assetList) {
                    TAssetInfo assetInfo = new TAssetInfo(info.getName(), info
                            .getPhoneNumber(), TLocateNotification.PERIODICALLY);
                    assets.add(assetInfo);
                }
            }

            // With an empty or null asset list the flag stays false and an empty list is sent.
            boolean needToAddAllChildren = false;
            if (assets != null && assets.size() > 0) {
                needToAddAllChildren = true;
            }

            TClientType clientType = TClientType.ANDROID_DEVICE_APP;
            SignUpService signUpService = getCoreService(context)
                    .getSignUpService();
            signUpService.signUp(authToken, accountMdn, displayName, email,
                    zipcode, locale, password, isTrialRequested, assets,
                    needToAddAllChildren, clientType);

        } catch (AuthenticationException.ServiceNotAvailable e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (AuthorizationException e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            // Authorization failures go through verifyAuthorizationException like the other token
            // calls, so an invalid sign-up token becomes FinderAuthorizationException.
            verifyAuthorizationException(context, e);
        } catch (OperationException.Duplicate e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_duplicate));
        } catch (OperationException.InvalidParameter e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_invalid_parameter));
        } catch (OperationException.NoAssetsAdded e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_no_assets_added));
        } catch (OperationException.NotFound e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_operation_not_found));
        } catch (PersistException e) {
            logger.error(TAG, "signUp", "PersistException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_persist));
        } catch (ServiceException e) {
            logger.error(TAG, "signUp", "ServiceException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        } catch (GatewayException e) {
            logger.error(TAG, "signUp", "GatewayException:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_gateway));
        } catch (Exception e) {
            logger.error(TAG, "signUp", "Exception:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_default));
        }
    }

    /**
     * Validates the password against a set of rules.
     *
     * @param context
     * @param password
     * @throws FinderAPIException
     */
    public static void validatePassword(Context context, String password)
            throws FinderAPIException {
        // Fills coreService if needed, then lets the server check the password against its rules.
        // Returning normally means the password passed; each rejection becomes FinderAPIException
        // with a message naming the rule, using the same mapping as changePassword.
        try {
            if (coreService == null) {
                coreService = FinderAPIUtil.getCoreService(context);
            }
            AuthService authService = coreService.getAuthService();
            authService.validatePassword(password);
        } catch (AuthenticationException.RejectedPassword.TooShort e) {
            logger.error(TAG, "changePassword", "TooShort:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.TooLong e) {
            logger.error(TAG, "changePassword", "TooLong:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.InsecurePassword e) {
            logger.error(TAG, "changePassword", "InsecurePassword:: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.password_invalid_error));
        } catch (AuthenticationException.RejectedPassword.IllegalCharactersInPassword e) {
            logger.error(TAG, "changePassword", "IllegalCharactersInPassword:: "
                    + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.not_allowed_character));
        } catch (AuthenticationException.RejectedPassword.MissingRequiredCharacterType e) {
            logger.error(TAG, "changePassword",
                    "MissingRequiredCharacterType :: " + e, e);
            TRequiredCharacterType type = e.getType();
            String message = context.getString(R.string.password_invalid_error);
            // Same selection as in changePassword: ALPHA gives the one-letter text, NUMERIC the
            // one-number text, anything else the generic one.
            if (TRequiredCharacterType.ALPHA == type) {
                message = context.getString(R.string.should_contain_one_letter);
            } else if (TRequiredCharacterType.NUMERIC == type) {
                message = context.getString(R.string.should_contain_one_number);
            }
            throw new FinderAPIException(e, message);
        } catch (ServiceException e) {
            logger.error(TAG, "changePassword", "ServiceException :: " + e, e);
            throw new FinderAPIException(e, context
                    .getString(R.string.exception_service_not_available));
        }
    }

    /**
     * Validate the email by making a call to the web-service.
     *
     * @param context
     * @param emailAddress
     * @return
     */
    public static boolean isEmailValid(Context context, String emailAddress) {
        // Asks the account service whether the address is acceptable; no token is used. False is
        // returned both for a rejected address and when the service cannot be reached, so the
        // caller cannot tell the two apart.
        boolean emailValid = false;
        try {
            emailValid = getCoreService(context).getAccountService().isEmailValid(emailAddress);
        } catch (ServiceException e) {
            logger.error(TAG, "isEmailValid", "ServiceException :: " + e, e);
        }
        return emailValid;
    }
}
