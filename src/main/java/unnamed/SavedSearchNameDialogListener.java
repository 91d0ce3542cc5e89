/*
 * Positive-button handler for the saved search name dialog. It reads the typed name, sets it as
 * the current saved search's title, and shows it in the action bar before closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.library.model.SavedSearch;

public final class SavedSearchNameDialogListener implements DialogInterface.OnClickListener {
    public final TextInputLayout inputLayout;
    public final SearchCriteriaFragment fragment;

    public SavedSearchNameDialogListener(TextInputLayout inputLayout, SearchCriteriaFragment fragment) {
        this.inputLayout = inputLayout;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.inputLayout.getEditText();
        // With no EditText, String.valueOf(null) gives the text "null", and that text is what gets
        // saved.
        String name = String.valueOf(editText != null ? editText.getText() : null);
        SearchCriteriaViewModel criteriaViewModel = this.fragment.getCriteriaViewModel();
        SavedSearch savedSearch = criteriaViewModel.getSavedSearch().getValue();
        // If there is no current saved search, the title stays unchanged, but the action bar below
        // still shows the name.
        if (savedSearch != null) {
            savedSearch.setTitle(name);
        }

        FragmentActivity requireActivity = this.fragment.getActivity();
        // A fragment without an activity throws NullPointerException here; the cast after it needs
        // the activity to be an AppCompatActivity.
        requireActivity.getClass();
        ActionBar actionBar = ((AppCompatActivity) requireActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(name);
        }
        // Cancelling closes the dialog once the title is set.
        dialogInterface.cancel();
    }
}
