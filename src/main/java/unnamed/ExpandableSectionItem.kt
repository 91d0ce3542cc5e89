/*
 * Renders one ExpandableSection as a run of list rows: a header, then the section's child rows
 * only while it is expanded, then a closing separator. getItemCount and getItemViewType map each
 * position to one of three view types. onCreateViewHolder inflates a data-binding layout for each
 * type. onBindViewHolder fills the header from the section's parent title and fills each row from
 * the matching child pair and the Classified. Because holders are reused between rows, the row
 * binding resets the label icon, touch handling, colours and visibility on every bind before
 * applying a label's special case.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.ExpandableSection

class ExpandableSectionItem(val section: ExpandableSection, val classified: Classified) : BaseItem() {

    /**
     * Header and separator are always counted. For example, an expanded section with 3 children
     * gives 5 rows and a collapsed one gives 2, whatever its children.
     */
    override fun getItemCount(): Int {
        // Our "header" and our "separator"
        var itemCount = 2
        if (section.expanded) {
            // Our children
            itemCount += section.children.size
        }
        return itemCount
    }

    /**
     * Position 0 is the header and the last position is the separator; every position between them
     * is a child row. With 3 expanded children, positions 1 to 3 are rows and 4 is the separator.
     * When collapsed, position 1 is the separator.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> SECTION_TYPE_HEADER
        getItemCount() - 1 -> SECTION_TYPE_SEPARATOR
        else -> SECTION_TYPE_ITEM
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_expandablesection_header
    override fun getItemData(position: Int): Any = true

    /**
     * Rows are offset by one for the header, so position 1 binds children[0]. If the section has
     * no parent title, the header holder is left unbound.
     */
    override fun onBindViewHolder(viewHolder: ViewHolderBase, position: Int) {
        when (viewHolder) {
            is ExpandableViewHolder.HeaderViewHolder -> section.parent?.let {
                viewHolder.bind(it, section.expanded, SectionClickListener(this))
            }
            is ExpandableViewHolder.RowViewHolder -> with(section.children[position - 1]) {
                viewHolder.bind(this, classified)
            }
            else -> {
                // No-op: separator doesn't have any data specific to each row, so nothing to do.
            }
        }
    }

    /**
     * Each layout is inflated without attaching it to parent, and the same content margin is
     * applied to each type. Any type other than header or separator, including SECTION_TYPE_ITEM,
     * gets a row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SECTION_TYPE_HEADER -> {
                val binding: ItemExpandablesectionHeaderBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_expandablesection_header, parent, false, null)
                binding.root.applyContentMargin(R.dimen.margin_maincontent)
                ExpandableViewHolder.HeaderViewHolder(binding)
            }
            SECTION_TYPE_SEPARATOR -> {
                val binding: ItemExpandablesectionSeparatorBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_expandablesection_separator, parent, false, null)
                binding.root.applyContentMargin(R.dimen.margin_maincontent)
                ExpandableViewHolder.SeparatorViewHolder(binding)
            }
            else -> {
                val binding: ItemExpandablesectionRowBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_expandablesection_row, parent, false, null)
                binding.root.applyContentMargin(R.dimen.margin_maincontent)
                ExpandableViewHolder.RowViewHolder(binding)
            }
        }
    }

    abstract class ExpandableViewHolder(binding: ViewDataBinding) : ViewHolderBase(binding) {

        // Shows the section title with an arrow telling whether the section is expanded
        class HeaderViewHolder(val binding: ItemExpandablesectionHeaderBinding) : ExpandableViewHolder(binding) {
            /**
             * The arrow is set as the end (right) compound drawable: up when expanded, down when
             * collapsed. The listener is given this item and handles clicks anywhere on the header
             * root.
             */
            fun bind(title: String, expanded: Boolean, listener: SectionClickListener) {
                val textTitle = binding.textTitle
                val context = textTitle.context
                if (expanded) {
                    textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        context.getDrawable(R.drawable.ic_arrow_up_black_24dp), null
                    )
                } else {
                    textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        context.getDrawable(R.drawable.ic_arrow_down_black_24dp), null
                    )
                }
                binding.setTitle(title)
                binding.root.setOnClickListener(listener::onClick)
            }
        }

        // Class represents children items of the expanded header
        class RowViewHolder(val binding: ItemExpandablesectionRowBinding) : ExpandableViewHolder(binding) {
            /**
             * Taken from the freshly inflated view before any bind changes it, so each bind can
             * restore the original value colour after a link row has recoloured it.
             */
            private val defaultValueColors = binding.textValue.textColors

            /**
             * Both halves of the pair are cast with as String, so a first or second value that is
             * not a String, or is null, throws ClassCastException.
             */
            fun bind(row: Pair<*, *>, classified: Classified) {
                val label = row.first
                val value = row.second
                val root = binding.root
                val imageValue = binding.imageValue
                val textValue = binding.textValue
                val textLabel = binding.textLabel
                val context = root.context
                if (context != null) {
                    val labelText = label as String
                    binding.setLabel(labelText)
                    if (labelText == context.getString(R.string.p_score)) {
                        textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info_outline_24px, 0)
                        textLabel.setOnTouchListener(PScoreTouchListener())
                        textLabel.accessibilityDelegate = PScoreInfoAccessibilityDelegate()
                        // The symbol is only shown for a D value and hidden for any other value.
                        if (value == "D") {
                            val imageScoreSymbol = binding.imageScoreSymbol
                            imageScoreSymbol.setImageResource(R.drawable.p_score_symbol)
                            imageScoreSymbol.visibility = View.VISIBLE
                        } else {
                            binding.imageScoreSymbol.visibility = View.GONE
                        }
                    } else if (labelText == context.getString(R.string.g_score)) {
                        textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info_outline_24px, 0)
                        textLabel.setOnTouchListener(GScoreTouchListener())
                        textLabel.accessibilityDelegate = BalloonAccessibilityDelegate()
                        if (value == "D") {
                            val imageScoreSymbol = binding.imageScoreSymbol
                            imageScoreSymbol.setImageResource(R.drawable.g_score_symbol)
                            imageScoreSymbol.visibility = View.VISIBLE
                        } else {
                            binding.imageScoreSymbol.visibility = View.GONE
                        }
                    } else if (labelText == context.getString(R.string.flemish_measures_consulted)) {
                        textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info_outline_24px, 0)
                        textLabel.setOnTouchListener(DrawableEndTouchListener())
                        textLabel.accessibilityDelegate = AccessibilityClickDelegate()
                        binding.imageScoreSymbol.visibility = View.GONE
                    } else {
                        binding.imageScoreSymbol.visibility = View.GONE
                        textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        textLabel.setOnTouchListener(null)
                        textLabel.accessibilityDelegate = null
                        binding.imageScoreSymbol.visibility = View.GONE
                    }
                    val valueText = value as String
                    // Only an EPC score whose value is a valid URL is shown as an image loaded by
                    // Glide, and the label text is hidden as well. Every other row shows label and
                    // value as text and hides the image.
                    if (URLUtil.isValidUrl(valueText) && context.getString(R.string.epc_score) == label) {
                        textValue.visibility = View.GONE
                        textLabel.visibility = View.GONE
                        imageValue.visibility = View.VISIBLE
                        Glide.get(context).requestManagerRetriever.get(context).load(valueText).into(imageValue)
                    } else {
                        textValue.visibility = View.VISIBLE
                        textLabel.visibility = View.VISIBLE
                        imageValue.visibility = View.GONE
                        binding.setValue(valueText)
                    }
                    // The colour and click state are reset on every bind, before the special cases
                    // below. Without this, a reused holder would keep the link colour or listener
                    // from an earlier row.
                    textValue.setTextColor(defaultValueColors)
                    textValue.setOnClickListener(null)
                    textValue.isClickable = false
                    // A venue of sale that is a URL shows the online_sale string instead of the
                    // URL, in the primary colour, with a click listener. The early return skips
                    // the client check below.
                    if (context.getString(R.string.venue_of_sale) == label && URLUtil.isValidUrl(valueText)) {
                        textValue.setTextColor(ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary))
                        textValue.setOnClickListener(OnlineSaleClickListener(context, classified, row))
                        textValue.setText(R.string.online_sale)
                        return
                    }
                    if (context.getString(R.string.name_client_info) == label) {
                        // When this label appears, classified must have a non-null, non-empty
                        // customer list. Otherwise !! throws, or [0] throws.
                        val customer = classified.customers!![0]
                        // Only some customer types get a clickable name
                        if (CustomerTypeMapper.isClickable(customer.type)) {
                            // Colour and click are set only for clickable types; other rows get
                            // the default colour and no click listener above.
                            textValue.setTextColor(ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary))
                            textValue.setOnClickListener(ClientInfoClickListener(customer))
                        }
                    }
                }
            }
        }

        // Class represents the separator positioned after the last row
        class SeparatorViewHolder(binding: ViewDataBinding) : ExpandableViewHolder(binding)
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder matches on them, so each view
     * type must keep a distinct number.
     */
    companion object {
        private const val SECTION_TYPE_HEADER = 0
        private const val SECTION_TYPE_ITEM = 1
        private const val SECTION_TYPE_SEPARATOR = 2
    }
}
