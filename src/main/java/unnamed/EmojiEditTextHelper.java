/*
 * Serves two unrelated roles, picked by the constructor. Built from an EditText, it switches emoji
 * processing on or off from XML attributes or direct calls, and it wraps the input connection and
 * key listener. Built from a DeclarationContainer, it is a visitor that maps function-like
 * descriptors to ReflectedFunction and property descriptors to one of eight property classes;
 * every other descriptor kind returns null. Each method casts the fields to the type of its own
 * role, so calling a method of the other role throws ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiEditTextHelper implements EmojiVisitor {
    /**
     * Holds the EmojiTextHelper in the EditText role, and in the visitor role the same
     * DeclarationContainer as target.
     */
    public final Object emojiCompat;
    /**
     * The EditText or DeclarationContainer passed to the constructor.
     */
    public final Object target;

    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiTextHelper helper = (EmojiTextHelper) this.emojiCompat;
        InputConnection wrapped;
        // Null input gives null. An input that is already an EmojiInputConnection is returned as
        // is, so it isn't wrapped twice. Any other input is wrapped around the helper's edit text
        // with the given EditorInfo.
        if (inputConnection == null) {
            wrapped = null;
        } else {
            EmojiTextHelper.Impl impl = helper.impl;
            wrapped = !(inputConnection instanceof EmojiInputConnection) ? new EmojiInputConnection(impl.editText, inputConnection, editorInfo) : inputConnection;
        }
        return (EmojiInputConnection) wrapped;
    }

    @Override
    public Object visitPropertyGetter(PropertyGetterLike getter, Object obj) {
        // Getters, setters and constructors all go through visitFunction, so each yields a
        // ReflectedFunction over the container.
        return visitFunction(getter, obj);
    }

    @Override
    public Object visitScope(ScopeHandle scopeHandle, Object obj) {
        // Scopes, package fragments, provider sources, modules, type parameters, classes, value
        // parameters and package views produce no result and return null.
        return null;
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiTextWatcher watcher = ((EmojiTextHelper) this.emojiCompat).impl.watcher;
        // Acts only when the state changes, so repeated calls with the same value do nothing.
        if (watcher.enabled != enabled) {
            // Before the flag changes, the watcher's init callback is removed from the b
            // collection of the object from d.a(). This happens while holding the write lock from
            // its a field, so the removal can't overlap other holders of that lock.
            if (watcher.initCallback != null) {
                androidx.emoji2.text.d compat = androidx.emoji2.text.d.a();
                EmojiTextWatcher.InitCallback callback = watcher.initCallback;
                Checks.requireNonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = compat.a;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    compat.b.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Enabling immediately runs processText over the edit text with the result of c();
            // disabling only clears the flag.
            if (enabled) {
                EmojiTextWatcher.processText(watcher.editText, androidx.emoji2.text.d.a().c());
            }
        }
    }

    @Override
    public Object visitPackageFragment(PackageFragmentLike packageFragment, Object obj) {
        return null;
    }

    @Override
    public Object visitProviderSource(ProviderSource providerSource, Object obj) {
        return null;
    }

    @Override
    public Object visitFunction(FunctionDescriptorLike functionDescriptorLike, Object obj) {
        DeclarationContainer container = (DeclarationContainer) this.target;
        return new ReflectedFunction(container, functionDescriptorLike);
    }

    @Override
    public Object visitModule(ModuleLike module, Object obj) {
        return null;
    }

    public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        EditText editText = (EditText) this.target;
        // Reads the emojiCompatEnabled attribute of the AppCompatTextView styleable, using
        // defStyleAttr and no default style resource.
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, Styleables.AppCompatTextView, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(Styleables.AppCompatTextView_emojiCompatEnabled)) {
                enabled = obtainStyledAttributes.getBoolean(Styleables.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                // A missing attribute means enabled.
                enabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws, and it happens
            // before setEmojiEnabled applies the state.
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    @Override
    public Object visitTypeParameter(TypeParameterLike typeParameter, Object obj) {
        return null;
    }

    @Override
    public Object visitClass(ClassDescriptorLike classDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitConstructor(ConstructorLike constructor, Object obj) {
        return visitFunction(constructor, obj);
    }

    /**
     * Visitor role: the container fills both fields, so visitFunction and visitProperty can each
     * cast their own field.
     */
    public EmojiEditTextHelper(DeclarationContainer container) {
        this.target = container;
        this.emojiCompat = container;
    }

    /**
     * EditText role: a fresh EmojiTextHelper for the same view backs the emoji methods.
     */
    public EmojiEditTextHelper(EditText editText) {
        this.target = editText;
        this.emojiCompat = new EmojiTextHelper(editText);
    }

    @Override
    public Object visitPropertySetter(PropertySetterLike setter, Object obj) {
        return visitFunction(setter, obj);
    }

    @Override
    public Object visitValueParameter(ValueParameterLike valueParameter, Object obj) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyDescriptorLike property, Object obj) {
        DeclarationContainer container = (DeclarationContainer) this.emojiCompat;
        Collection collection = property.getTypeParameters();
        // receiverCount is -1 for a property with type parameters. Otherwise it is 0, 1 or 2, by
        // how many of the dispatch and extension receivers are set. For example, a read-only
        // property with only a dispatch receiver gives 1 and a PropertyOneReceiver.
        int receiverCount;
        if (!collection.isEmpty()) {
            receiverCount = -1;
        } else {
            receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        }
        boolean mutable = property.isMutable;
        // Every branch passes ReceiverMarker.NONE.
        ReceiverMarker marker = ReceiverMarker.NONE;
        if (mutable) {
            if (receiverCount == -1) {
                return new MutableGenericProperty<>(container, property, marker);
            }
            if (receiverCount == 0) {
                return new MutablePropertyNoReceiver<>(container, property, marker);
            }
            if (receiverCount == 1) {
                return new MutablePropertyOneReceiver<>(container, property, marker);
            }
            if (receiverCount == 2) {
                return new MutablePropertyTwoReceivers<>(container, property, marker);
            }
        } else {
            if (receiverCount == -1) {
                return new GenericProperty<>(container, property, marker);
            }
            if (receiverCount == 0) {
                return new PropertyNoReceiver<>(container, property, marker);
            }
            if (receiverCount == 1) {
                return new PropertyOneReceiver<>(container, property, marker);
            }
            if (receiverCount == 2) {
                return new PropertyTwoReceivers<>(container, property, marker);
            }
        }
        // A count outside -1..2 reaches throwWithText with the property and the "Unsupported
        // property: " prefix.
        ThrowHelpers.throwWithText(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitPackageView(PackageViewLike packageView, Object obj) {
        return null;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances, existing EmojiKeyListener instances and null are returned
        // unchanged. Any other listener is wrapped in a new EmojiKeyListener.
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new EmojiKeyListener(keyListener);
        }
        return keyListener;
    }
}
