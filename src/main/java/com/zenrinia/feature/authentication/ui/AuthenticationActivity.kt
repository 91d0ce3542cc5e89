/*
 * Hosts the sign-in and sign-up screen: onCreate reads an optional jwt query parameter from a VIEW
 * deep link and two boolean extras, hands them with the activity to AuthScreenContent, and shows
 * that content in an edge-to-edge ComposeView. Each nested FunctionReferenceImpl class is a zero-
 * or one-argument callable bound to a receiver; its invoke casts that receiver to
 * AuthenticationActivity or InputEventListener and runs one action, such as finishing, launching
 * SubscriptionsActivity through subscriptionsLauncher, showing a dialog or forwarding a tracking
 * call. The dialog actions share the accountDialog field: InactiveAccountDialog fills it only
 * while it is null, DisableResendButtonAction reads it, and DismissDialogAction dismisses and
 * clears it, so a dismiss must come before another inactive-account dialog can appear.
 */
package com.zenrinia.feature.authentication.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.TaskStackBuilder
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.zenrinia.library.activity.SubscriptionsActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AuthScreenContent
import unnamed.AuthenticationDismissListener
import unnamed.AuthenticationExitListener
import unnamed.InjectingActivity
import unnamed.InputEventListener
import com.zenrinia.immoweb.R
import unnamed.MaterialButtonBindingBase
import unnamed.SubscriptionResultListener
import unnamed.ViewIds2

/**
 * The screen to sign in or sign up.
 */
class AuthenticationActivity : InjectingActivity(1) {
    /**
     * The event tracking.
     */
    lateinit var authenticationTracking: InputEventListener

    /**
     * Holds the inactive-account dialog. In this class it is set by InactiveAccountDialog and
     * cleared by DismissDialogAction, and while it is non-null InactiveAccountDialog shows nothing
     * new.
     */
    var accountDialog: AlertDialog? = null

    /**
     * Launcher for the Subscriptions screen.
     */
    val subscriptionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SubscriptionResultListener(this))

    /**
     * Nothing is restored from savedInstanceState here; the intent is read again on every
     * creation, including after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the jwt from a deep link, if any.
        var jwt: String? = null
        val intent = intent
        val uri = intent.data
        // The conditions short-circuit, so the query parameter is read only for a VIEW intent with
        // a non-null hierarchical URI. The also block stores the value in jwt before the emptiness
        // test, so a parameter that is present but has no value is treated as absent. Every other
        // case resets jwt to null on the next line.
        if (intent.action != "android.intent.action.VIEW" || uri == null || !uri.isHierarchical || uri.getQueryParameter("jwt")
                .also { jwt = it }.isNullOrEmpty()) {
            jwt = null
        }
        // With decor fitting turned off, the window draws behind the system bars, so the composed
        // content is left to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Whether the login was requested on app start.
        val loginOnAppStart =
            intent.getBooleanExtra("extra_login_on_app_start", false)
        // Set and get the boolean to show the signup screen or the signin.
        val signup = intent.getBooleanExtra("extra_signup", false)
        val composeView = ComposeView(this)
        // Both extras default to false when the intent lacks them, so a plain launch opens sign-in
        // without the app-start flag and with a null jwt.
        val content = AuthScreenContent(
            signup,
            loginOnAppStart,
            jwt,
            this
        )
        // The integer key must stay the same across recompositions for Compose to match this
        // lambda with its earlier state, and the true argument makes it a tracked lambda.
        val contentLambda = composableLambdaInstance(-1137424157, true, content)
        composeView.setContent { contentLambda.invoke(currentComposer, 0) }
        // The ComposeView is the whole content view, so no XML layout backs this screen.
        setContentView(composeView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static references that an AuthenticationSession held for this screen exist nowhere
        // in the tree; nothing is left to clear.
    }

    companion object {
        /** The Compose compiler's stability flag of the class, which the dialog listeners read. */
        const val STABILITY = 0
    }

    /**
     * Exit the screen.
     */
    class ExitScreen(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        /**
         * receiver is the object bound in the constructor; the cast throws ClassCastException
         * unless it is an AuthenticationActivity. No result is set, so the caller gets
         * RESULT_CANCELED unless a result was set earlier.
         */
        override fun invoke(): Any? {
            (receiver as AuthenticationActivity).finish()
            return Unit
        }
    }

    /**
     * Open the subscriptions screen.
     */
    class OpenSubscriptionsScreen(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        /**
         * Launching through subscriptionsLauncher routes the returned result to the
         * SubscriptionResultListener given at registration. That registration sits in a property
         * initializer because it must happen before the activity is started.
         */
        override fun invoke(): Any? {
            val composeContentViewConfigurationListener =
                receiver as AuthenticationActivity
            composeContentViewConfigurationListener.subscriptionsLauncher.launch(
                Intent(
                    composeContentViewConfigurationListener,
                    SubscriptionsActivity::class.java
                )
            )
            return Unit
        }
    }

    /**
     * Closes the screen.
     */
    class CloseScreen(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        /**
         * Same steps as ExitScreen.invoke: it finishes without setting a result.
         */
        override fun invoke(): Any? {
            (receiver as AuthenticationActivity).finish()
            return Unit
        }
    }

    /**
     * Shows an account-created alert with an OK button. The dialog is not stored in accountDialog,
     * so DismissDialogAction and DisableResendButtonAction do not reach it, and each call shows a
     * new dialog.
     */
    class AccountCreatedDialog(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val composeContentViewConfigurationListener =
                receiver as AuthenticationActivity
            val builder = AlertDialog.Builder(composeContentViewConfigurationListener)
            builder.setTitle(R.string.account_created_title)
            builder.setMessage(R.string.account_created_message)
            // Both listeners are attached before show(). The dismiss listener also runs after the
            // OK button, because a positive click dismisses the dialog.
            val confirmListener = AuthenticationExitListener(composeContentViewConfigurationListener)
            builder.setPositiveButton(android.R.string.ok, confirmListener)
            val dismissListener = AuthenticationDismissListener(composeContentViewConfigurationListener)
            builder.setOnDismissListener(dismissListener)
            builder.show()
            return Unit
        }
    }

    /**
     * Same flow as AccountCreatedDialog with the email-sent strings. getString resolves the title
     * and message when invoke runs, not when the dialog is drawn.
     */
    class EmailSentDialog(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val composeContentViewConfigurationListener =
                receiver as AuthenticationActivity
            val builder =
                AlertDialog.Builder(composeContentViewConfigurationListener).setTitle(
                    composeContentViewConfigurationListener.getString(
                        R.string.email_sent
                    )
                )
            val message = composeContentViewConfigurationListener.getString(
                R.string.please_follow_the_instructions_in_the_email
            )
            builder.setMessage(message)
            val positiveBuilder =
                builder.setPositiveButton(
                    android.R.string.ok,
                    AuthenticationExitListener(
                        composeContentViewConfigurationListener
                    )
                )
            val dismissListener =
                AuthenticationDismissListener(
                    composeContentViewConfigurationListener
                )
            positiveBuilder.setOnDismissListener(dismissListener)
            positiveBuilder.show()
            return Unit
        }
    }

    /**
     * Finishes the screen with RESULT_OK (the log-in done).
     */
    class FinishWithResultOkAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val activity = receiver as AuthenticationActivity
            // The result must be set before finish() so that it is delivered to the caller.
            activity.setResult(RESULT_OK)
            activity.finish()
            return Unit
        }
    }

    /**
     * Unlike the dialog actions, this one is bound to an InputEventListener rather than to the
     * activity. It only forwards the call to sendRegisterView.
     */
    class SendRegisterViewAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            (receiver as InputEventListener).sendRegisterView()
            return Unit
        }
    }

    /**
     * Forwards to the bound InputEventListener's flush; the cast fails for any other receiver.
     */
    class TrackingFlushAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            (receiver as InputEventListener).flush()
            return Unit
        }
    }

    /**
     * Forwards to the bound InputEventListener's pause; the cast fails for any other receiver.
     */
    class TrackingPauseAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            (receiver as InputEventListener).pause()
            return Unit
        }
    }

    /**
     * Dismisses the inactive-account dialog if one is held.
     */
    class DismissDialogAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val authenticationActivity =
                receiver as AuthenticationActivity
            val dialog =
                authenticationActivity.accountDialog
            dialog?.dismiss()
            // Clearing the field reopens the guard in InactiveAccountDialog, so the next call
            // inflates and shows a fresh dialog.
            authenticationActivity.accountDialog = null
            return Unit
        }
    }

    class ResendEmailAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            (receiver as InputEventListener).trackResendEmail()
            return Unit
        }
    }

    /**
     * Disables one button inside the held dialog. When no dialog is held, or the view with id
     * ViewIds2.button2 is not found in it, nothing changes.
     */
    class DisableResendButtonAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val authenticationActivity =
                receiver as AuthenticationActivity
            val dialog =
                authenticationActivity.accountDialog
            if (dialog != null) {
                val button = dialog.findViewById<Button>(ViewIds2.button2)
                if (button != null) {
                    button.isEnabled =
                        false
                }
            }
            return Unit
        }
    }

    /**
     * Same launch as OpenSubscriptionsScreen, with the result handled by the same listener.
     */
    class OpenSubscriptionsPage(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        override fun invoke(): Any? {
            val composeContentViewConfigurationListener =
                receiver as AuthenticationActivity
            composeContentViewConfigurationListener.subscriptionsLauncher.launch(
                Intent(
                    composeContentViewConfigurationListener,
                    SubscriptionsActivity::class.java
                )
            )
            return Unit
        }
    }

    /**
     * One-argument callable whose argument is the resend callback. The argument must be a
     * Function0 or the cast in invoke throws.
     */
    class InactiveAccountDialog(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(
        arity,
        boundReceiver,
        owner,
        name,
        signature,
        flags
    ), Function1<Any?, Any?> {
        override fun invoke(action: Any?): Any? {
            val onResend = action as Function0<*>
            val authenticationActivity =
                receiver as AuthenticationActivity
            // The guard keeps a second dialog from opening while one is held, and each call then
            // returns Unit without using onResend.
            if (authenticationActivity.accountDialog == null) {
                val layoutInflater =
                    LayoutInflater.from(authenticationActivity)
                // The layout is inflated with no parent and attachToRoot false because the dialog
                // takes the root view through setView. The !! throws if the inflate call returns
                // null.
                val layoutResendvalidationemailBinding =
                    DataBindingUtil.inflate<MaterialButtonBindingBase>(
                        layoutInflater,
                        R.layout.layout_resendvalidationemail,
                        null,
                        false
                    )!!
                // Each click runs onResend. The dialog stays open, so repeated clicks call it
                // again unless DisableResendButtonAction has disabled a button.
                layoutResendvalidationemailBinding.button.setOnClickListener { onResend() }
                val builder =
                    AlertDialog.Builder(authenticationActivity).setTitle(
                        authenticationActivity.getString(
                            R.string.account_inactive
                        )
                    )
                val message =
                    authenticationActivity.getString(
                        R.string.error_account_inactive
                    )
                builder.setMessage(message)
                val viewBuilder = builder.setView(layoutResendvalidationemailBinding.root)
                // show() returns the AlertDialog it displays, and storing it here is what arms the
                // guard above and gives the dismiss and disable actions their target.
                authenticationActivity.accountDialog = viewBuilder.show()

            }
            return Unit
        }
    }

    /**
     * Navigates up to the parent activity, or finishes the screen.
     */
    class NavigateUpAction(

        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
        /**
         * Sets a result and leaves by Up navigation. A parent task stack is rebuilt when the
         * parent lives in another task or this screen is the task root; otherwise the screen just
         * finishes.
         */
        override fun invoke(): Any? {
            // A custom result code that is neither RESULT_OK nor RESULT_CANCELED. It is set before
            // any finish(), so the caller receives it on all three paths below.
            val resultCode = 78
            val authenticationActivity =
                receiver as AuthenticationActivity
            authenticationActivity.setResult(resultCode)
            val intent = authenticationActivity.parentActivityIntent
            if (intent != null) {
                // A parent stack is rebuilt when the parent lives in another task or this screen is
                // the task root; in every other case the screen simply finishes and returns to what
                // lies below it.
                if (authenticationActivity.shouldUpRecreateTask(intent) ||
                    authenticationActivity.isTaskRoot
                ) {
                    // addNextIntentWithParentStack adds the parent intent together with the parent
                    // activities declared for it, and startActivities launches them as one stack
                    // before this screen finishes.
                    val taskStack = TaskStackBuilder.create(authenticationActivity)
                    taskStack.addNextIntentWithParentStack(intent)
                    taskStack.startActivities()
                    authenticationActivity.finish()
                } else {
                    authenticationActivity.finish()
                }
            } else {
                // With no parent activity declared, Up falls back to finishing the screen.
                authenticationActivity.finish()
            }
            return Unit
        }
    }
}
