/*
 * Data-binding base for a homepage ad layout. It holds the container, the image view and the three
 * text views it is given, plus the ad and handler state fields that subclasses fill through bindAd
 * and bindState.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.advertising.AdimsHomepage;

public abstract class HomepageAdBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView ctaView;
    public SectionHandlers.Handler state;
    /**
     * Neither state nor homepageAd is assigned in this class, so both stay null until they are
     * set.
     */
    public AdimsHomepage homepageAd;

    public HomepageAdBinding(DataBindingComponent component, View view,
                             FrameLayout frameLayout, AppCompatImageView imageView,
                             MaterialTextView titleView, MaterialTextView subtitleView,
                             MaterialTextView ctaView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(component, view, 0);
        this.container = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ctaView = ctaView;
    }

    public abstract void bindAd(AdimsHomepage ad);

    public abstract void bindState(SectionHandlers.Handler state);
}
