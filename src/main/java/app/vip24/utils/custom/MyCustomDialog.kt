/*
 * Shows a single full-screen translucent dialog with the my_custom_dialog_layout content. The
 * shared field lets hideDialog() dismiss whatever dialog showDialog() last created.
 */
package app.vip24.utils.custom

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.vip24.R

object MyCustomDialog {
    private var myDialog : Dialog? = null
    fun showDialog(context: Context){
        // Any earlier dialog is dismissed before the field is replaced, so it is not left showing.
        myDialog?.dismiss()
        myDialog = Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        myDialog?.setContentView(R.layout.my_custom_dialog_layout)
        myDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        myDialog?.show()
    }
    fun hideDialog(){
        myDialog?.dismiss()
    }

}
