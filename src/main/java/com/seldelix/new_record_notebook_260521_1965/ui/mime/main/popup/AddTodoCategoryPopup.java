/*
 * Reuses the memo category popup unchanged: same layout, icons, colours, defaults and save
 * callback.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;

import androidx.annotation.NonNull;

public class AddTodoCategoryPopup extends AddMemoCategoryPopup {

    public AddTodoCategoryPopup(@NonNull Context context) {
        super(context);
    }
}
