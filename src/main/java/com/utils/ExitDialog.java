/*
 * Non-cancelable Yes/No confirmation: Yes finishes the activity given as the context, so that
 * context must be an Activity or the cast fails, while No only closes the dialog.
 */
package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ExitDialog extends AlertDialog{

	public ExitDialog(final Context context) {
		super(context);
		setCancelable(false);
		setMessage("Do you really want to exit?");
		
		setButton("Yes", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
					((Activity)context).finish();
			}
		});
		setButton2("No", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			cancel();
			}
		});
	
	}

}
