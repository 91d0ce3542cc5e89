/*
 * Static binding helpers for classified-ad views: Glide image loading with placeholders, crops and
 * blurred backdrops or thumbnails, flag chips in a FlexboxLayout, validation on TextInputLayout
 * fields, seller logos, and small text and visibility setters. getPictureUrl builds picture URLs
 * for bindPictureAt and bindVideoThumbnail. buildDrawableRequest is the shared
 * placeholder-and-crop request used by loadPictureWithOrientation and bindVideoThumbnail. The
 * object keeps no state of its own; state lives on the views, where a parent's plain tag holds its
 * layout listener and generated flag chips carry the tag_generated_flag key.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import java.util.regex.Pattern

/**
 * 데이터 바인딩 공용 메서드 모음
 */
object ClassifiedBindings {

    /** 뷰의 부모에 OnGlobalLayoutListener 를 등록한다. 부모 tag 에 남아 있는 이전 리스너는 먼저 제거한다. */
    @JvmStatic
    fun attachLayoutListener(view: View, dp: Float) {
        // Returns without registering anything when the view has no parent or its parent is not a
        // View.
        val parentView = view.parent as? View ?: return
        // The parent's keyless tag serves as storage for the listener; a tag of any other type is
        // not removed here but is overwritten at the setTag call below.
        val parentTag = parentView.getTag()
        val oldListener = parentTag as? ViewTreeObserver.OnGlobalLayoutListener
        if (oldListener != null) {
            parentView.viewTreeObserver.removeOnGlobalLayoutListener(oldListener)
        }

        // The new listener is stored in the parent tag before it is registered, so the next call
        // on any child of the same parent finds it and removes it; only one such listener per
        // parent survives.
        val listener = TouchDelegateExpander(dp, view, parentView)
        parentView.setTag(listener)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /** 플레이스홀더와 에러 이미지가 지정된 Drawable 요청을 만든다. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildDrawableRequest(imageRequest: RequestManager, context: Context, uri: Any?): RequestBuilder<Drawable> {
        // The model may be any type Glide accepts, such as a String, a GlideUrl or null, and each
        // load cross-fades in.
        val request = imageRequest.asDrawable()
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
        // Glide builds the center-crop options once, locked and cached, so later calls share one copy.
        val options = RequestOptions.centerCropTransform()
        // The placeholder is resolved through AppCompatResources so vector resources load, and the
        // error image reuses the same resource by id.
        return request
            .apply(options.placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_placeholder_classified_wrapper)))
            .error(R.drawable.ic_placeholder_classified_wrapper)
    }

    /**
     * 광고의 [position] 번째 사진 URL 을 반환한다. 사진 정보가 없으면 null.
     */
    @JvmStatic
    fun getPictureUrl(classified: Classified, position: Int): String? {
        // Any missing link (media, pictures, baseUrl, items, an out-of-range position or a null
        // item URL) yields null; otherwise the base and the item path are joined with no separator
        // added, e.g. "img/" and "a.jpg" give "img/a.jpg".
        return classified
            .media
            ?.pictures
            ?.let { pictures ->
                pictures.baseUrl
                    ?.let { baseUrl ->
                        pictures.items
                            ?.let { items ->
                                items.getOrNull(position)
                                    ?.let { ClassifiedCards.getItemUrl(it, false) }
                                    ?.let { baseUrl + it }
                            }
                    }
            }
    }

    /**
     * 이전에 생성한 플래그 뷰를 지우고 광고의 플래그 뷰를 앞쪽부터 다시 추가한다.
     * 추가한 개수가 [limit] 에 도달하면 멈춘다.
     */
    @JvmStatic
    fun FlexboxLayout.populateTags(classified: Classified?, limit: Int?) {
        // Only views tagged as generated are removed, so static children stay. toList() copies
        // them first, because removing from the layout while walking its live children sequence
        // would skip entries.
        children
            .filter { it.getTag(R.id.tag_generated_flag) == true }
            .toList()
            .forEach { removeView(it) }

        val context = this.context
        // With a null classified the old flags are still cleared and nothing is added.
        if (classified == null || context == null) {
            return
        }

        // Flags are inserted at their own index, so they come before static children and keep
        // creation order. With limit 2 and four flags, indices 0 and 1 are added and the loop
        // stops when index + 1 == 2; a null, zero or negative limit never matches, so all flags
        // are added.
        for ((index, flagView) in ClassifiedCards
            .createFlagViews(context, classified)
            .withIndex()
        ) {
            flagView.setTag(R.id.tag_generated_flag, true)
            this.addView(flagView, index)
            if (limit != null && index + 1 == limit) {
                return
            }
        }
    }

    /**
     * [validationType] 에 맞는 검증을 포커스 변경과 텍스트 변경 시 수행하도록 연결한다.
     * */
    @JvmStatic
    fun bindValidation(
        validationType: Int,
        layout: TextInputLayout?
    ) {
        // Without a layout or an edit text no listeners are attached.
        if (layout == null || layout.editText == null) return

        // Each validationType maps to one ValidateFormat callback that receives an Int; unknown
        // types get a no-op callback, but listeners are still attached.
        val textWatcher = run {
            when (validationType) {
                10 -> {
                    ValidateFormat { valid ->
                        FieldValidation.validateFormat(valid, layout)
                    }
                }

                // Required-field check: empty text sets the "cannot be empty" error unless the
                // callback argument is 1, and any non-empty text clears the error.
                11 -> {
                    ValidateFormat { valid ->
                        layout.let {
                            val currentText = it.editText!!.text
                            val isEmpty = TextUtils.isEmpty(currentText.toString())
                            val required = it.context.getString(R.string.this_field_cannot_be_empty)
                            if (isEmpty) {
                                if (valid != 1) {
                                    it.error = required
                                }
                            } else {
                                it.error = null
                            }
                        }
                    }
                }

                12 -> {
                    ValidateFormat { valid ->
                        FieldValidation.validateInput(valid, layout)
                    }
                }

                // Phone check: empty text clears the error; otherwise the normalized number must
                // be "+" followed by 7 to 14 digits, so "+123456789" matches and "+12345" does
                // not.
                13 -> {
                    ValidateFormat { valid ->
                        layout.let {
                            val currentText = it.editText?.text ?: return@let
                            val phone: String = currentText.toString()
                            val phoneErrorText = StringResourceIds.international_phone_format_invalid
                            if (!phone.isEmpty()) {
                                val matches = Pattern.matches("\\+[0-9]{7,14}", PriceFormatter.normalizePhoneNumber(phone))
                                val errorMessage = it.context.getString(phoneErrorText)
                                FieldValidation.applyMatchResult(
                                    layout,
                                    matches,
                                    valid,
                                    errorMessage
                                )
                            } else {
                                it.error = null
                            }
                        }
                    }
                }

                else -> {
                    ValidateFormat { _ -> }
                }
            }
        }


        // One callback drives both listeners. setOnFocusChangeListener replaces any earlier focus
        // listener, while addTextChangedListener adds, so binding the same field twice leaves two
        // text watchers.
        if (layout.editText != null) {
            layout.editText?.onFocusChangeListener = ValidationFocusListener(textWatcher)
            layout.editText?.addTextChangedListener(ValidationTextWatcher(textWatcher))
        }
    }

    /**
     * No placeholder, error image or crop is set, so the view's own scaleType decides the fit.
     */
    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }

    /**
     * 세일즈 피치가 있는 광고이고 판매자 로고가 있으면 로고를 표시한다.
     * 아니면 로고 요청을 취소하고 [rootView] 를 숨긴다.
     */
    @JvmStatic
    fun bindSellerLogo(rootView: View, classified: Classified, view: ImageView) {
        // The first customer is used only when isAgentPersonificationEnabled() holds; the logo
        // then comes from its contact summary's tracked number.
        val customer = classified.firstCustomer
            ?.takeIf { it.isAgentPersonificationEnabled() }

        val contactInfo = customer
            ?.buildContactSummary()
        val trackedNumber = contactInfo?.trackedNumber
        val imageUrl = trackedNumber?.logoUri
        // The logo shows only if the classified has a sales pitch and the logo URI is non-null and
        // not blank.
        if (ClassifiedCards.hasSalesPitch(classified) && imageUrl != null && !imageUrl.isBlank()) {
            rootView.visibility = View.VISIBLE

            val context = rootView.context
            // A 22 dp corner radius is converted to pixels, e.g. 44 px at density 2.0.
            val cornerRadius =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics).toInt()

            (Glide.with(rootView)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius))))
                .into(view)
        } else {
            // Cancel request
            Glide.with(rootView).clear(view)
            // Clearing drops any in-flight load, so a reused view does not later show a logo from
            // a previous classified.
            rootView.visibility = View.GONE
        }
    }

    /**
     * 첫 번째 판매자의 로고를 표시한다.
     */
    @JvmStatic
    fun bindCustomerImage(view: ImageView, classified: Classified?) {
        // A null anywhere in the chain gives a null URL, which makes loadOptionalRoundedImage hide
        // the view.
        val logoUrl = classified
            ?.customers
            ?.firstOrNull()
            ?.publicInfo
            ?.logoUrl
        view.loadOptionalRoundedImage(imageUrl = logoUrl)
    }

    @JvmStatic
    fun bindPictureAt(view: ImageView, classified: Classified, atIndex: Int) {
        val itemInfo = classified
            .media
            ?.pictures
            ?.items
            ?.getOrNull(atIndex)

        // iconView is null here, so loadPictureWithOrientation always takes its center-crop branch
        // and the orientation passed has no effect.
        view.loadPictureWithOrientation(
            url = getPictureUrl(classified, atIndex),
            iconView = null,
            cropType = itemInfo?.orientation,
        )
    }

    @JvmStatic
    fun ImageView.loadPictureWithOrientation(
        url: String?,
        iconView: ImageView?,
        cropType: Orientation?,
    ) {
        // One request manager, bound to this view, serves both the main load and the blurred load.
        val imageRequest = Glide.with(this)

        // The icon view is cleared first, so on the center-crop path a blurred image from an
        // earlier bind does not linger.
        if (iconView != null) {
            // 아이콘 뷰의 이전 요청 취소
            imageRequest.clear(iconView)
        }

        // Only a portrait picture with an icon view gets fit-center plus a blurred copy; every
        // other case uses the shared center-crop request.
        if (iconView == null || cropType != Orientation.PORTRAIT) {
            buildDrawableRequest(imageRequest, context, url)
                .into(this)
            return
        }

        // The portrait main image gets a placeholder but no error image, and it is fit-centered
        // rather than cropped.
        val placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_placeholder_classified_wrapper)
        val portraitRequest = imageRequest.load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(placeholderDrawable)
        val fitOptions = RequestOptions.fitCenterTransform()
        portraitRequest
            .apply(fitOptions)
            .into(this)

        // The same URL is loaded a second time with a wasabeef blur (radius 20, sampling 2) into
        // the icon view.
        imageRequest.load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().transform(BlurTransformation(20, 2)))
            .into(iconView)
    }

    /**
     * 외부 동영상 썸네일을 표시한다. 동영상이 없으면 4 번째 사진을 사용하고, 첫 번째 사진을 미리보기로 깔아둔다.
     */
    @JvmStatic
    fun bindVideoThumbnail(view: ImageView, classified: Classified) {
        val imageRequest = Glide.with(view)

        // A missing URL becomes an empty string, and surrounding whitespace is trimmed before
        // matching.
        val externalVideoURI: String = classified
            .media
            ?.externalVideo
            ?.url?.trim() ?: ""
        var videoThumbnail: Any? = null
        if (externalVideoURI.length != 0) {
            val youtubeId = ClassifiedCards.YOUTUBE_PATTERN.find(externalVideoURI)?.groupValues?.get(1)
            if (youtubeId != null) {
                videoThumbnail = YoutubeThumbnail("https://img.youtube.com/vi/$youtubeId/mqdefault.jpg")
            } else if (ClassifiedCards.VIMEO_PATTERN.matches(externalVideoURI)) {
                videoThumbnail = GlideUrl(
                    if (!externalVideoURI.startsWith("http")) "https://$externalVideoURI" else externalVideoURI
                )
            }
        }

        // A YouTube thumbnail loads from its URL string and a GlideUrl loads as is; with no
        // recognised video, the fourth picture (index 3) is used.
        val uri: Any? =
            if (videoThumbnail is YoutubeThumbnail) {
                videoThumbnail.url
            } else if (videoThumbnail is GlideUrl) {
                videoThumbnail
            } else if (videoThumbnail != null) {
                throw NoWhenBranchMatchedException()
                return
            } else {
                getPictureUrl(classified, 3)
            }

        // The first picture, blurred, loads as a thumbnail request and is shown until the main
        // image arrives.
        buildDrawableRequest(imageRequest, view.context, uri)
            .thumbnail(
                buildDrawableRequest(imageRequest, view.context, getPictureUrl(classified, 0))
                    .apply(RequestOptions().transform(BlurTransformation(20, 2)))
            ).into(view)
    }

    @JvmStatic
    fun ImageView.loadOptionalRoundedImage(
        imageUrl: String?,
    ) {
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the view.
        if (!TextUtils.isEmpty(imageUrl)) {
            visibility = View.VISIBLE

            val options = RequestOptions()
                .optionalCenterInside()
                .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.corner_round_medium)))

            Glide.with(this)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(this)

        } else {
            visibility = View.GONE
        }
    }

    @JvmStatic
    fun ImageView.loadRoundedImage(url: String?) {
            // Unlike loadOptionalRoundedImage, the view is always made visible, even for a null
            // URL.
            visibility = View.VISIBLE
            Glide.with(this)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(
                    RoundedCorners(
                        context.resources.getDimensionPixelSize(R.dimen.corner_round_medium)
                    )
                )
            .into(this)

    }

    @JvmStatic
    fun CompoundButton.bindChecked(checkedValues: Boolean?) {
        // Null counts as unchecked.
        isChecked = checkedValues ?: false
    }

    /**
     * string resource id 가 있으면 해당 문자열을 표시한다.
     */
    @JvmStatic
    fun MaterialTextView.setTextResource(resId: Int?) {
        // A null id leaves the current text in place, whereas setTextResourceOrNull clears it.
        if (resId == null) {
            return
        }
        text = context.getString(resId)
    }

    /**
     * null 이면 텍스트를 비운다.
     */
    @JvmStatic
    fun TextView.setTextResourceOrNull(stringRes: Int?) {
        if (stringRes == null) {
            text = null
            return
        }

        setText(stringRes)
    }

    @JvmStatic
    fun MaterialTextView.tint(color: Int) {
        // Null slots (sides with no drawable) are skipped. mutate() keeps the tint from spreading
        // to other views that share the same drawable state.
        compoundDrawablesRelative
            .filterNotNull()
            .forEach {
                it.mutate().setTintMode(PorterDuff.Mode.SRC_ATOP)
                it.mutate().setTint(color)
            }
    }

    @JvmStatic
    fun TextView.strikeThrough() {
        // OR-ing keeps the other paint flags already set.
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    fun TextView?.makeSubstringClickable(substring: String, url: String) {
        // A null receiver or null text makes this a no-op.
        if (this?.text == null) return

        val currentText = this.text.toString()
        val spannableString = SpannableString(currentText)
        // Only the first occurrence is linked, e.g. "Read terms and terms" with "terms" spans
        // indices 5 to 10; when the substring is absent, the text is left unchanged.
        val startIndex = currentText.indexOf(substring)
        if (startIndex < 0) return
        val endIndex = startIndex + substring.length
        spannableString.setSpan(URLSpan(url), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableString
        // Without LinkMovementMethod the URLSpan would not react to taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows [text] as a link to [url]. */
    @JvmStatic
    fun TextView.setLinkText(text: String, url: String) {
        // The substring equals the whole text, so the entire text becomes the link.
        this.text = text
        makeSubstringClickable(text, url)
    }

    /**
     * Visible / Gone 상태 bind
     * */
    @JvmStatic
    fun View.setVisibleOrGone(show: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no layout space.
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
