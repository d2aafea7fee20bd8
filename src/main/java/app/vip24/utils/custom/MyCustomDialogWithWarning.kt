/*
 * Creates the same kind of full-screen translucent dialog, using the warning layout. Only the most
 * recent dialog is kept in the object's field, and hideDialog() dismisses that one.
 */
package app.vip24.utils.custom

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.vip24.R

object MyCustomDialogWithWarning {
    private var myDialog : Dialog? = null
    fun showDialog(context: Context){
        // Closes a dialog that is still showing before the new one replaces the reference.
        myDialog?.dismiss()
        myDialog = Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        myDialog?.setContentView(R.layout.my_custom_dialog_layout_with_warning)
        myDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        myDialog?.show()
    }
    fun hideDialog(){
        myDialog?.dismiss()
    }

}
