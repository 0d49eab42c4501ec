/*
 * Draws the body of the scan-QR-code step from a ScanQRCodeUiState, a list of bullet string ids
 * and the event callback. When showExplanationDialog is set, it first shows a rich dialog whose
 * dismiss and confirm both send OnCloseScanQRCodeExplanationDialog. It then lays out a column
 * holding the title and description, a QR code image built from qrCodeContent, an explanation line
 * and one numbered badge per bullet. Every text that takes an argument is formatted with
 * profileName. The QR code is attempted only for non-empty qrCodeContent, and an encoding failure
 * leaves the image out.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ScanQRCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.BitmapImage
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import com.dallenia.safepath.family.designsystem.component.richdialog.RichDialogHelper
import java.util.EnumMap
import timber.log.Timber

/**
 * bullets holds string resource ids; each one becomes a numbered badge whose text is formatted
 * with profileName.
 */
class ScanQrCodeContent(
  private val uiState: ScanQRCodeUiState,
  private val onEvent: (SetUpDeviceEvent) -> Unit,
  private val bullets: List<Int>
) : (f0, DialogStateHolder, Composer, Int) -> Unit {
  override fun invoke(scope: f0, dialogState: DialogStateHolder, composer: Composer, changed: Int) {
    // The body is bypassed only when, among the bits 0x1, 0x80 and 0x200 of changed, exactly 0x80
    // is set and C() returns true; X() is then called and nothing below runs. For example, changed
    // 128 passes the bit test, while 129 and 640 do not.
    if ((changed and 0x281) == 128 && (composer as ComposerImpl).C()) {
      (composer as ComposerImpl).X()
    } else {
      val impl = composer as ComposerImpl
      impl.d0(-855860588)
      if (uiState.showExplanationDialog) {
        impl.d0(-855860483)
        val dismissChanged = impl.i(onEvent)
        var dismiss: Any? = impl.F()
        // The dismiss handler is rebuilt when the onEvent check returns true or the stored value
        // is Composer.Empty, and reused otherwise; the confirm handler below follows the same
        // rule.
        if (dismissChanged || dismiss === Composer.Empty) {
          dismiss = DialogDismissHandler(onEvent)
          impl.p0(dismiss)
        }
        impl.u(false)
        val dialogTitle = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_dialog_title, impl)
        val dialogDescription =
          UITextResource(StringResourceIds.scan_qr_code_dialog_description, uiState.profileName)
        val dialogButton = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_dialog_button, impl)
        impl.d0(-855860033)
        val confirmChanged = impl.i(onEvent)
        var confirm: Any? = impl.F()
        if (confirmChanged || confirm === Composer.Empty) {
          confirm = DialogConfirmHandler(onEvent)
          impl.p0(confirm)
        }
        impl.u(false)
        // Both handlers are cast to () -> Unit here; since they send the same close event,
        // dismissing and pressing the button reach onEvent identically.
        RichDialogHelper.show(
          dismiss as () -> Unit,
          null,
          dialogTitle,
          dialogDescription,
          TextAction(dialogButton, confirm as () -> Unit),
          null,
          null,
          impl,
          0,
          98
        )
      }
      impl.u(false)
      val modifierCompanion = androidx.compose.ui.m.c
      val scrollModifier = androidx.compose.foundation.r.q(modifierCompanion, androidx.compose.foundation.r.o(impl))
      val state = uiState
      val list = bullets
      impl.d0(-483455358)
      val columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(
        androidx.compose.foundation.layout.l.c,
        androidx.compose.ui.a.k,
        impl
      )
      impl.d0(-1323940314)
      val columnKeyHash = impl.N
      val columnLocals = impl.p()
      val nodeConstructor = androidx.compose.ui.node.n.b
      val columnContent = androidx.compose.ui.layout.v.m(scrollModifier)
      val hasValidApplier = impl.a_3 is androidx.compose.runtime.e
      // hasValidApplier is computed once and reused for the box below; when it is false, p0 is
      // called and a NullPointerException ends this call before anything after it runs.
      if (!hasValidApplier) {
        com.bumptech.glide.DisplayHelpers.p0()
        throw NullPointerException()
      }
      impl.g0()
      if (impl.M) {
        impl.o(nodeConstructor)
      } else {
        impl.r0()
      }
      val setMeasurePolicy = androidx.compose.ui.node.n.e
      ComposeUpdater.set(impl, columnMeasurePolicy, setMeasurePolicy)
      val setCompositionLocals = androidx.compose.ui.node.n.d
      ComposeUpdater.set(impl, columnLocals, setCompositionLocals)
      val setCompositeKeyHash = androidx.compose.ui.node.n.f
      // This step runs when M is true or the value F returns differs from columnKeyHash; the box
      // repeats the same check with boxKeyHash.
      if (impl.M || impl.F() != columnKeyHash) {
        android.support.v4.media.SharedSnippets.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
      }
      android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, columnContent, androidx.compose.runtime.c4(impl), impl, 2058660585)
      ContentLayout.content(
        null,
        null,
        UITextResource(StringResourceIds.scan_qr_code_title),
        null,
        null,
        null,
        UITextResource(StringResourceIds.scan_qr_code_description, state.profileName),
        null,
        ContentSize.LARGE,
        null,
        null,
        impl,
        100663296,
        0,
        1723
      )
      impl.d0(-1901468559)
      val qrCodeContent = state.qrCodeContent
      // An empty qrCodeContent skips the whole box, so no bitmap work is done and the description
      // is followed directly by the explanation text.
      if (qrCodeContent.length > 0) {
        val boxModifier = androidx.compose.foundation.layout.b.r(
          androidx.compose.foundation.layout.f2.e(modifierCompanion, 1.0f),
          0.0f,
          32,
          1
        )
        val center = androidx.compose.ui.a.d
        impl.d0(733328855)
        val boxMeasurePolicy = androidx.compose.foundation.layout.v.c(center, false, impl)
        impl.d0(-1323940314)
        val boxKeyHash = impl.N
        val boxLocals = impl.p()
        val boxContent = androidx.compose.ui.layout.v.m(boxModifier)
        if (!hasValidApplier) {
          com.bumptech.glide.DisplayHelpers.p0()
          throw NullPointerException()
        }
        impl.g0()
        if (impl.M) {
          impl.o(nodeConstructor)
        } else {
          impl.r0()
        }
        ComposeUpdater.set(impl, boxMeasurePolicy, setMeasurePolicy)
        ComposeUpdater.set(impl, boxLocals, setCompositionLocals)
        if (impl.M || impl.F() != boxKeyHash) {
          android.support.v4.media.SharedSnippets.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
        }
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, boxContent, androidx.compose.runtime.c4(impl), impl, 2058660585)
        impl.d0(-1706803812)
        // Renders the invite code as a square QR bitmap half the screen width wide.
        val context = impl.m(LocalContext) as Context
        val backgroundColor = context.getColor(ColorResourceIds.qr_code_background)
        val foregroundColor = context.getColor(ColorResourceIds.qr_code_foreground)
        // The same size is used for both sides of the matrix and the bitmap; on a 360 dp wide
        // screen, 180f is passed to a0 and the result is truncated by toInt.
        val size = (impl.m(LocalDensity) as Density)
          .a0((impl.m(LocalConfiguration) as Configuration).screenWidthDp.toFloat() / 2)
          .toInt()
        // The content is encoded as UTF-8 with ZXing's highest error correction level H, and
        // MARGIN 0 asks for no quiet zone, so the two colours fill the bitmap edge to edge.
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 0
        val bitmap: Bitmap? = try {
          val matrix = com.google.firebase.sessions.o.d(qrCodeContent, BarcodeFormat.QR_CODE, size, size, hints)
          // Pixels are stored row by row at y * size + x, so with size 4 the module at x 1, y 2
          // lands at index 9. Set modules take foregroundColor and clear ones take
          // backgroundColor.
          val pixels = IntArray(size * size)
          for (y in 0 until size) {
            for (x in 0 until size) {
              if (matrix.get(x, y)) {
                pixels[y * size + x] = foregroundColor
              } else {
                pixels[y * size + x] = backgroundColor
              }
            }
          }
          Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
          Timber.e(e)
          null
        }
        impl.u(false)
        impl.d0(-1901468241)
        // The image is drawn only when encoding produced a bitmap.
        if (bitmap != null) {
          com.android.billingclient.api.x.g(BitmapImage(bitmap), null, null, null, impl, 8, 7)
        }
        androidx.compose.foundation.j3.D(impl, false, false, true, false)
        impl.u(false)
      }
      impl.u(false)
      // The explanation text is drawn whether or not a QR code was produced.
      ContentLayout.content(
        null,
        null,
        UITextResource(StringResourceIds.scan_qr_code_explanation),
        ContentSize.SMALL,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        impl,
        3072,
        0,
        2035
      )
      // Badges are numbered from 1 in list order, so three bullet ids give badges 1, 2 and 3; an
      // empty list draws no badges.
      impl.d0(-855858881)
      // Numbered setup steps.
      list.forEachIndexed { index, bullet ->
        BadgeLayouts.badgeItem(
          BadgeType.NUMBER,
          (index + 1).toString(),
          UITextResource(bullet, state.profileName),
          DSThemes.typography(impl).body,
          DSThemes.colors(impl).accent,
          null,
          null,
          impl,
          0,
          96
        )
      }
      androidx.compose.foundation.j3.D(impl, false, false, true, false)
      impl.u(false)
    }
  }
}
