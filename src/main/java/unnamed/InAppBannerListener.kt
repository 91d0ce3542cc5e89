/*
 * Handles four banner view callbacks, each ending by dismissing displayId through the model's
 * displayer. Where a callback reports a result, it goes to the model's request only when that
 * request is non-null.
 */
package unnamed

import com.urbanairship.iam.content.InAppMessageDisplayContent

class InAppBannerListener(val model: BannerModel) : com.urbanairship.iam.view.a.a_2 {
    override fun a(view: com.urbanairship.iam.view.a) {
        model.request?.requestLocation()
        model.displayer.dismiss(model.displayId)
    }

    override fun b(view: com.urbanairship.iam.view.a) {
        val content: InAppMessageDisplayContent.BannerContent = model.content
        val actions = content.a.l
        // Actions are forwarded and a tap result is delivered only for a non-null, non-empty
        // action map; the dismissal below follows either way.
        if (actions != null && !actions.a.isEmpty()) {
            com.urbanairship.actions.k.a(
                model.context,
                actions.a.toMap(),
                null,
                6
            )

            model.request?.let { it.deliverResult(MessageTapCallback(it, 1)) }
        }
        model.displayer.dismiss(model.displayId)
    }

    override fun c(view: com.urbanairship.iam.view.a, button: ButtonInfo) {
        // Button actions are optional, but the button tap result is delivered regardless.
        button.actions?.let { com.urbanairship.actions.k.a(model.context, it.a.toMap(), null, 6) }
        model.request?.let { it.deliverResult(ButtonTapCallback(it, button)) }
        model.displayer.dismiss(model.displayId)
    }

    override fun d(view: com.urbanairship.iam.view.a) {
        model.request?.let { it.deliverResult(UserDismissCallback(it, 0)) }
        model.displayer.dismiss(model.displayId)
    }
}
