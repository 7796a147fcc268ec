/*
 * Builds and shows the app's modal AlertDialogs, one top-level function per dialog. Each function
 * inflates a view binding and wraps it in a non-cancelable dialog. It fills text from its
 * arguments, string resources or the ConfigLocal and InitLocal stores, then wires click listeners.
 * Most listeners pass a per-button action object, built from the dialog and the caller's callback,
 * to the clicked view's zoomAnimatorTime extension; policyDialog acts directly in plain listeners
 * instead. Every function except networkErrorDialog shows its dialog before returning.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import app.binding.EditTextBinding
import app.binding.FormEditBinding
import app.binding.IconTextBinding
import app.binding.IconThreeTextBinding
import app.binding.ImageDetailBinding
import app.binding.ImageTextRowBinding
import app.binding.ItemDetailBinding
import app.binding.LoginDialogBinding
import app.binding.PolicyDialogBinding
import app.binding.ReportDialogBinding
import app.binding.ServiceErrorDialogBinding
import app.binding.TwoImageBinding
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.domain.model.InitInsideData
import cat.blackcatapp.u2.v3.model.api.CommentInsideData
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter
import com.bumptech.glide.Glide

/**
 * Shows a form for naming a bookmark in the given chapter. The callback takes a String. Both the
 * hint and helper actions are given the callback and the dialog, but only the helper's action is
 * also given the binding, so only that path is handed the typed text.
 */
fun addBookmarkDialog(context: Context, chapterName: String, bookmarkLimit: Int, block: (String) -> Unit) {

    val binding = FormEditBinding.inflate(LayoutInflater.from(context))
    // This builder has no theme argument, so the dialog uses the context's default dialog theme
    // instead of LotteryDialog; notificationDialog is the only other one built this way.
    val dialog = AlertDialog.Builder(context).create()
    dialog.setView(binding.root)
    // Because the dialog is non-cancelable, back presses and outside touches do not close it. Only
    // the handlers wired below can end it.
    dialog.setCancelable(false)

    // The chapter name goes into the view bound as error. The label shows the limit against a
    // fixed 100, so a limit of 37 reads 37 / 100.
    binding.error.text = chapterName
    binding.label.text = "書籤上限：$bookmarkLimit / 100"

    binding.input.addTextChangedListener(object  : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // The check is equality, not at-least. The toast shows only when an edit leaves
                // exactly 20 characters, such as typing the 20th character or deleting from 21
                // down to 20. Edits that keep the length above 20 stay silent, and this watcher
                // does not cap the input itself.
                if (it.length == 20) {
                    context.showToast("最多輸入20個字啦！")
                }
            }
        }
    })

    binding.hint.setOnClickListener { view ->
        view.zoomAnimatorTime( CloseButtonAction(block, dialog) )
    }

    binding.helper.setOnClickListener { view ->
        view.zoomAnimatorTime( TextConfirmAction(block, binding, dialog) )
    }

    dialog.show()
}

/**
 * Shows a notice with its title and message taken from data. The only button is labelled with the
 * google_play string, and its action receives only the dialog, not data.
 */
fun announceDialog(context: Context, data: InitInsideData) {

    val binding = ImageTextRowBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = data.title
    binding.subtitle.text = data.message

    binding.value.text = context.getString(R.string.google_play)
    binding.value.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissOnlyAction(dialog) )
    }

    // The title view is hidden through the hide extension, so the value button is the only control
    // with a listener.
    binding.title.hide()

    dialog.show()

}

/**
 * Wraps block in a confirmation. The title's action gets only the dialog, while the subtitle's
 * action gets both block and the dialog, so only the subtitle path is given the callback.
 */
fun blockDialog(context: Context, block: () -> Unit) {
    val binding = ImageDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = context.getString(R.string.dialog_block_msg)

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissNoopAction(dialog) )
    }

    binding.subtitle.setOnClickListener { view ->
        view.zoomAnimatorTime( RunThenCloseAction(block, dialog) )
    }

    dialog.show()
}

/**
 * Report picker for a chapter. A new ReportAdapter is filled from ConfigLocal.data.chapterReport
 * on every call, so the options match that list at build time and selections never carry over
 * between dialogs. The adapter goes to both button actions, and the submit action also gets the
 * title, author, chapter name and callback.
 */
fun chapterReportDialog(context: Context, title: String, author: String, chapterName: String, block: () -> Unit) {

    val binding = ReportDialogBinding.inflate(LayoutInflater.from(context))
    val adapter = ReportAdapter()
    adapter.submitList(ConfigLocal.data.chapterReport)
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.reportList.apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    // The item listener is a shared object installed on this fresh adapter. It is given no dialog
    // or callback.
    adapter.setOnItemClickListener(ToggleItemClickListener)

    binding.cancelButton.setOnClickListener { view ->
        view.zoomAnimatorTime( ClearSelectionRunAction(adapter, block, dialog) )
    }

    binding.submitButton.setOnClickListener { view ->
        view.zoomAnimatorTime( SendReportEmailAction(adapter, context, title, author, chapterName, block, dialog) )
    }

    dialog.show()

}

/**
 * Uses the same layout and flow as chapterReportDialog, with options from
 * ConfigLocal.data.commentReport. The submit action gets the whole CommentInsideData instead of
 * author and chapter. There is no caller callback, so neither action is handed one.
 */
fun commentReportDialog(context: Context, title: String, data: CommentInsideData) {

    val binding = ReportDialogBinding.inflate(LayoutInflater.from(context))
    val adapter = ReportAdapter()
    adapter.submitList(ConfigLocal.data.commentReport)
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.reportList.apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    adapter.setOnItemClickListener(ToggleSelectionClickListener)

    binding.cancelButton.setOnClickListener { view ->
        view.zoomAnimatorTime( ClearSelectionDismissAction(adapter, dialog) )
    }

    binding.submitButton.setOnClickListener { view ->
        view.zoomAnimatorTime( SendCommentReportAction(adapter, context, title, data, dialog) )
    }

    dialog.show()

}

/**
 * A third report picker, filled from ConfigLocal.data.novelReport with its own listener and action
 * objects. Submit is given only the title, author, context and dialog, and there is no callback.
 */
fun detailReportDialog(context: Context, title: String, author: String) {

    val binding = ReportDialogBinding.inflate(LayoutInflater.from(context))
    val adapter = ReportAdapter()
    adapter.submitList(ConfigLocal.data.novelReport)
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.reportList.apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    adapter.setOnItemClickListener(DialogItemClickListener)

    binding.cancelButton.setOnClickListener { view ->
        view.zoomAnimatorTime( ClearSelectionDismissAction2(adapter, dialog) )
    }

    binding.submitButton.setOnClickListener { view ->
        view.zoomAnimatorTime( SendDetailReportEmailAction(adapter, context, title, author, dialog) )
    }

    dialog.show()

}

/**
 * Uses the same layout as announceDialog. Here the value button gets a fixed label and an action
 * built from context, data and dialog, and the title view gets a second action holding only the
 * dialog.
 */
fun feedbackDialog(context: Context, data: InitInsideData) {
    val binding = ImageTextRowBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = data.title
    binding.subtitle.text = data.message

    binding.value.text = "前往"
    binding.value.setOnClickListener { view ->
        view.zoomAnimatorTime( OpenWebPageThenDismiss(context, data, dialog) )
    }

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogPrimary(dialog) )
    }

    dialog.show()
}

/**
 * Image prompt built with the FullAlertDialog style. The end image shows data.imgUrl, and its
 * action gets context, data and dialog; the start image's action gets only the dialog.
 */
fun fullImgDialog(context: Context, data: InitInsideData) {

    val binding = TwoImageBinding.inflate(LayoutInflater.from(context))
    // FullAlertDialog is used here, while the other styled dialogs use LotteryDialog.
    val dialog = AlertDialog.Builder(context, R.style.FullAlertDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    // Glide targets the screen's pixel size, and fitCenter keeps the aspect ratio. For example, a
    // 2000x1000 image on a 1080x2340 screen scales by min(1080/2000, 2340/1000) = 0.54, which
    // gives 1080x540.
    Glide.with(context)
        .load( data.imgUrl )
        .override( context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels )
        .fitCenter()
        .into( binding.endImage )

    binding.endImage.setOnClickListener { view ->
        view.zoomAnimatorTime( OpenWebPageThenDismissThird(context, data, dialog) )
    }

    binding.startImage.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogTertiary(dialog) )
    }

    dialog.show()

}

/**
 * Login prompt that keeps the layout's own title text. The confirm action gets block and the
 * dialog, and the cancel action gets only the dialog.
 */
fun loginDialog(context: Context, block: () -> Unit) {

    val binding = LoginDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.cancelButton.setOnClickListener { view ->
        view.zoomAnimatorTime( CancelDialogAction(dialog) )
    }

    binding.confirmButton.setOnClickListener { view ->
        view.zoomAnimatorTime( BlockThenDismissSecondary(block, dialog) )
    }

    dialog.show()

}

/**
 * Has the same two-button wiring as loginDialog, but each button uses a different action class.
 */
fun loginTypeDialog(context: Context, block: () -> Unit) {

    val binding = LoginDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    // This reuses the login layout and replaces only the title with dialog_login_type_title. loginDialog
    // keeps the layout's own title.
    binding.titleText.text = context.getString(R.string.dialog_login_type_title)

    binding.confirmButton.setOnClickListener { view ->
        view.zoomAnimatorTime( BlockThenDismissTertiary(block, dialog) )
    }

    binding.cancelButton.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogQuaternary(dialog) )
    }

    dialog.show()

}

/**
 * Maintenance notice. data.title goes into actionText and data.message into titleText, as the
 * binding names stand. The body view's action gets block and the dialog; the footer's action gets
 * the context and the dialog.
 */
fun maintainDialog(context: Context, data: InitInsideData, block: () -> Unit) {

    val binding = ItemDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.actionText.text = data.title
    binding.titleText.text = data.message

    binding.bodyText.setOnClickListener { view ->
        view.zoomAnimatorTime( BlockThenDismissConfirm(block, dialog) )
    }

    binding.footerText.setOnClickListener { view ->
        view.zoomAnimatorTime( SendServerErrorEmailAction(context, dialog) )
    }

    dialog.show()

}

/**
 * This function builds the dialog but does not show it; the caller must call show() on the
 * returned value. The dialog is non-cancelable, and the subtitle's action receives only the
 * context. As a result, the returned reference is the only handle this function gives out for
 * dismissing it.
 */
fun networkErrorDialog(context: Context): AlertDialog {
    val binding = IconThreeTextBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.subtitleText.setOnClickListener { view ->
        view.zoomAnimatorTime( SendNetworkErrorEmailAction(context) )
    }

    return dialog
}

/**
 * Nickname entry. labelOne's action gets only the dialog. labelTwo's action gets the binding,
 * context, dialog and String callback, so reading the entered name is left to that action.
 */
fun nicknameDialog(context: Context, block: (String) -> Unit) {
    val binding = EditTextBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.labelOne.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogQuinary(dialog) )
    }

    binding.labelTwo.setOnClickListener { view ->
        view.zoomAnimatorTime( NicknameConfirmAction(binding, context, dialog, block) )
    }

    dialog.show()
}

/**
 * When showCount is true, the subtitle shows the count over
 * InitLocal.data.config.maxNotificationCount; a count of 3 and a maximum of 10 give (3 / 10), and
 * footerText keeps its layout text. When showCount is false, fixed strings replace both footerText
 * and subtitleText. Every string set here passes through convertCC with the context.
 */
fun notificationDialog(context: Context, showCount: Boolean, count: Int, block: () -> Unit) {
    val binding = IconTextBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    if (showCount) {
        binding.subtitleText.text = convertCC(context,
            "目前更新通知數量($count / ${InitLocal.data.config.maxNotificationCount})"
        )
    } else {
        binding.footerText.text = convertCC(context, "您要解除此本小說更新通知嗎？")
        binding.subtitleText.text = convertCC(context, "是否解除訂閱")
    }

    // captionText's action is the one given block. titleText's action gets only the dialog.
    binding.captionText.setOnClickListener { view ->
        view.zoomAnimatorTime( RunThenDismissAction(block, dialog) )
    }

    binding.titleText.setOnClickListener { view ->
        view.zoomAnimatorTime( CancelDismissAction(dialog) )
    }

    dialog.show()
}

/**
 * Shows msg in the date view. The subtitle's action is given block and the dialog.
 */
fun novelErrorDialog(context: Context, msg: String, block: () -> Unit) {
    val binding = ImageDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = msg

    binding.title.gone()
    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( CloseOnlyAction(dialog) )
    }

    binding.subtitle.setOnClickListener { view ->
        view.zoomAnimatorTime( ConfirmThenDismissAction(block, dialog) )
    }

    dialog.show()

}

/**
 * Explains a permission request. The value and date views get the record-permission title and
 * message strings. The title's action gets only the dialog, and the subtitle's gets block and the
 * dialog.
 */
fun permissionDialog(context: Context, block: () -> Unit) {

    val binding = ImageDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.value.text = context.getString(R.string.dialog_permission_record_title)
    binding.date.text = context.getString(R.string.dialog_permission_record_msg)

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( ResetDismissAction(dialog) )
    }

    binding.subtitle.setOnClickListener { view ->
        view.zoomAnimatorTime( RunAndCloseAction(block, dialog) )
    }

    dialog.show()
}

/**
 * Consent dialog wired with plain listeners and no zoomAnimatorTime. Each link button opens its
 * URL from InitLocal.data and dismisses without calling block, so on that path the caller gets no
 * answer. Accept and decline pass true or false to block.
 */
fun policyDialog(context: Context, block: (Boolean) -> Unit) {

    val binding = PolicyDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.privacyButton.setOnClickListener {
        openWebPage(context, InitLocal.data.privacyUrl)
        dialog.dismiss()
    }

    binding.tosButton.setOnClickListener {
        openWebPage(context, InitLocal.data.tosUrl)
        dialog.dismiss()
    }

    binding.thirdPartyButton.setOnClickListener {
        openWebPage(context, InitLocal.data.thirdUrl)
        dialog.dismiss()
    }

    binding.acceptButton.setOnClickListener {
        // block runs before dismiss, so it executes while the dialog is still showing.
        block(true)
        dialog.dismiss()
    }

    binding.declineButton.setOnClickListener {
        block(false)
        dialog.dismiss()
    }

    dialog.show()

}

/**
 * Sets no text, so the layout's own strings show. The subtitle's action gets block and the dialog,
 * and the title's gets only the dialog.
 */
fun removeDialog(context: Context, block: () -> Unit) {
    val binding = ImageDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( CloseReportAction(dialog) )
    }

    binding.subtitle.setOnClickListener { view ->
        view.zoomAnimatorTime( RunAndDismissAction(block, dialog) )
    }

    dialog.show()

}

/**
 * Retry's action gets block and the dialog. The email button's action gets the context and the
 * dialog.
 */
fun serviceErrorDialog(context: Context, block: () -> Unit) {
    val binding = ServiceErrorDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.retryButton.setOnClickListener { view ->
        view.zoomAnimatorTime( PostRunDismissAction(block, dialog) )
    }

    binding.emailButton.setOnClickListener { view ->
        view.zoomAnimatorTime( SendNetworkErrorAction(context, dialog) )
    }

    dialog.show()
}

/**
 * The title is hidden, and the only wired control, value, gets an action built from context and
 * data with no reference to the dialog. With setCancelable(false), nothing in this function ever
 * dismisses the dialog.
 */
fun strongUpdateDialog(context: Context, data: InitInsideData) {
    val binding = ImageTextRowBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.title.hide()

    binding.date.text = data.title
    binding.subtitle.text = data.message

    binding.value.setOnClickListener { view ->
        view.zoomAnimatorTime( OpenWebPageAction(context, data) )
    }

    dialog.show()
}

/**
 * Counterpart of blockDialog that shows the unblock message. The subtitle's action gets block and
 * the dialog, and the title's gets only the dialog.
 */
fun unBlockDialog(context: Context, block: () -> Unit) {
    val binding = ImageDetailBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = context.getString(R.string.dialog_unblock_msg)

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogAction(dialog) )
    }

    binding.subtitle.setOnClickListener { view ->
        view.zoomAnimatorTime( BlockThenDismissPrimary(block, dialog) )
    }

    dialog.show()
}

/**
 * Unlike strongUpdateDialog, the title stays visible and gets an action holding the dialog, and
 * the value's action also receives the dialog along with context and data.
 */
fun weakUpdateDialog(context: Context, data: InitInsideData) {

    val binding = ImageTextRowBinding.inflate( LayoutInflater.from(context) )
    val dialog = AlertDialog.Builder(context, R.style.LotteryDialog).create()
    dialog.setView(binding.root)
    dialog.setCancelable(false)

    binding.date.text = data.title
    binding.subtitle.text = data.message

    binding.value.setOnClickListener { view ->
        view.zoomAnimatorTime( OpenWebPageThenDismissAlt(context, data, dialog) )
    }

    binding.title.setOnClickListener { view ->
        view.zoomAnimatorTime( DismissDialogSecondary(dialog) )
    }

    dialog.show()

}
