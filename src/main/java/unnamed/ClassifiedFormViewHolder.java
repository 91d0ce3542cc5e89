package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.library.model.RequestCustomerInfo;

/**
 * Binding for the classified form layout; the view references are fixed at construction.
 */
public abstract class ClassifiedFormViewHolder extends GeneratedBinding {
    /**
     * Bound variables; no constructor sets them, so they are null until assigned.
     */
    public RequestCustomerInfo customerInfo;
    public Classified classified;
    public Integer viewType;
    public Boolean selected;
    /**
     * Each view reference is final and assigned exactly once in the constructor; callers read the
     * fields directly.
     */
    public final MaterialCheckBox checkBoxOne;
    public final MaterialCheckBox checkBoxTwo;
    public final ImageView imageView;
    public final IncludedFormBinding includeBinding;
    public final LinearLayout linearLayoutOne;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayoutTwo;
    public final MaterialTextView textViewOne;
    public final TextInputEditText editTextOne;
    public final TextInputEditText editTextTwo;
    public final TextInputEditText editTextThree;
    public final TextInputEditText editTextFour;
    public final TextInputEditText editTextFive;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final MaterialTextView textViewTwo;
    public final MaterialTextView textViewThree;

    public ClassifiedFormViewHolder(BindingComponent bindingComponent, View view, MaterialCheckBox checkBoxOne,
            MaterialCheckBox checkBoxTwo, ImageView imageView, IncludedFormBinding includeBinding,
            LinearLayout linearLayoutOne, RecyclerView recyclerView, LinearLayout linearLayoutTwo,
            MaterialTextView textViewOne, TextInputEditText editTextOne, TextInputEditText editTextTwo,
            TextInputEditText editTextThree, TextInputEditText editTextFour, TextInputEditText editTextFive,
            TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree,
            TextInputLayout inputLayoutFour, MaterialTextView textViewTwo, MaterialTextView textViewThree) {
        super(bindingComponent, view, 2);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.imageView = imageView;
        this.includeBinding = includeBinding;
        this.linearLayoutOne = linearLayoutOne;
        this.recyclerView = recyclerView;
        this.linearLayoutTwo = linearLayoutTwo;
        this.textViewOne = textViewOne;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.editTextThree = editTextThree;
        this.editTextFour = editTextFour;
        this.editTextFive = editTextFive;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
    }

    /**
     * Each bind method receives one of the four variables declared above.
     */
    public abstract void bindClassified(Classified classified);

    public abstract void bindCustomerInfo(RequestCustomerInfo requestCustomerInfo);

    public abstract void bindSelected(Boolean bool);

    public abstract void bindViewType(Integer num);
}
