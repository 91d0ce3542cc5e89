/*
 * Runs an action mode on an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional flag are written straight to that bar, while menu clicks, menu resets and
 * finishing go to the stored callback. The context, callback, bar and menu fields are public and
 * are read without null checks, so they must be set before any override runs.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.f;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class ActionModeCallbackImpl extends ValueDecoder implements f.a {
    public Context context;
    public AppCompatDelegateImpl.c callback;
    public ActionBarContextView actionBar;
    /**
     * Held weakly, so this mode does not keep a removed custom view alive; getHostView returns
     * null if none was set or the view was collected.
     */
    public WeakReference<View> customViewRef;
    public boolean finished;
    public f menu;

    @Override // androidx.appcompat.view.menu.f.a
    public boolean b(f fVar, MenuItem menuItem) {
        return this.callback.a.b(this, menuItem);
    }

    @Override // androidx.appcompat.view.menu.f.a
    public void c(f fVar) {
        // On a menu change the menu is first reset through the callback, and then the bar's
        // presenter is called if it exists.
        resetOverflow();
        ActionMenuPresenter actionMenuPresenter = this.actionBar.d;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.n();
        }
    }

    @Override // unnamed.ValueDecoder
    public void finish() {
        // Later calls return at once, so the callback is told about the end of the mode only once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.a(this);
    }

    @Override // unnamed.ValueDecoder
    public View getHostView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // unnamed.ValueDecoder
    public f getMenuBuilder() {
        return this.menu;
    }

    @Override // unnamed.ValueDecoder
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, using the bar's context rather than the stored one.
        return new CompatMenuInflater(this.actionBar.getContext());
    }

    @Override // unnamed.ValueDecoder
    public CharSequence getSubtitleText() {
        return this.actionBar.getSubtitle();
    }

    @Override // unnamed.ValueDecoder
    public CharSequence getTitleText() {
        return this.actionBar.getTitle();
    }

    @Override // unnamed.ValueDecoder
    public boolean isTitleOptional() {
        return this.actionBar.s;
    }

    @Override // unnamed.ValueDecoder
    public void resetOverflow() {
        this.callback.b(this, this.menu);
    }

    @Override // unnamed.ValueDecoder
    public void setCustomView(View view) {
        this.actionBar.setCustomView(view);
        // A null view clears the reference, so getHostView returns null as well.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override // unnamed.ValueDecoder
    public void setHomeEnabled(boolean z) {
        // The flag is kept in the inherited needsPop field as well as on the bar.
        this.needsPop = z;
        this.actionBar.setTitleOptional(z);
    }

    @Override // unnamed.ValueDecoder
    public void setSubtitleRes(int i) {
        setSubtitleText(this.context.getString(i));
    }

    @Override // unnamed.ValueDecoder
    public void setSubtitleText(CharSequence charSequence) {
        this.actionBar.setSubtitle(charSequence);
    }

    @Override // unnamed.ValueDecoder
    public void setTitleRes(int i) {
        setTitleText(this.context.getString(i));
    }

    @Override // unnamed.ValueDecoder
    public void setTitleText(CharSequence charSequence) {
        this.actionBar.setTitle(charSequence);
    }

    public ActionModeCallbackImpl(int i) {
        super(i);
    }
}
