/*
 * Builds a list of mixed rows from MyMultiItemData, registering one listener for each view type.
 * Each listener creates its own view holder and binds that type's text, tip or toggle fields.
 * onItemViewType reads each row's viewType and maps the five known codes to themselves. Any other
 * code falls back to SPACE_TYPE, whose holder binds nothing. All displayed text passes through
 * convertCC first.
 */
package cat.blackcatapp.u2.v3.view.my.adapter

import android.content.Context
import android.view.ViewGroup

import cat.blackcatapp.u2.v3.model.MyMultiItemData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.MyItemNextViewMolder
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.MyItemNoneViewMolder
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.MyItemSpaceViewMolder
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.MyItemToggleViewMolder
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.MyItemVersionViewMolder

import com.chad.library.adapter4.BaseMultiItemAdapter

class MyAdapter : BaseMultiItemAdapter<MyMultiItemData>() {

    companion object {
        /**
         * These codes are the values rows must carry in viewType. onItemViewType routes on them,
         * so a new type needs both a constant here and a branch there, plus its own addItemType
         * registration.
         */
        const val SPACE_TYPE = 100
        const val NONE_TYPE = 101
        const val NEXT_TYPE = 102
        const val VERSION_TYPE = 103
        const val TOGGLE_TYPE = 104
    }

    init {
        addItemType(SPACE_TYPE, object : OnMultiItemAdapterListener<MyMultiItemData, MyItemSpaceViewMolder> {
            // Spacer rows show no data, so their bind step is empty.
            override fun onBind(holder: MyItemSpaceViewMolder, position: Int, item: MyMultiItemData?) {}

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyItemSpaceViewMolder {
                return MyItemSpaceViewMolder(parent)
            }
        }).addItemType(NONE_TYPE, object : OnMultiItemAdapterListener<MyMultiItemData, MyItemNoneViewMolder> {
            override fun onBind(holder: MyItemNoneViewMolder, position: Int, item: MyMultiItemData?) {
                if (item == null) return
                // An empty text hides the whole container through gone(), and non-empty text shows
                // it again. The show() branch matters because a recycled holder may arrive already
                // hidden by an earlier empty row.
                if (item.text.isEmpty()) {
                    holder.viewBinding.container.gone()
                } else {
                    holder.viewBinding.container.show()
                }

                val text = convertCC(context, item.text)
                holder.viewBinding.label.text = text
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyItemNoneViewMolder {
                return MyItemNoneViewMolder(parent)
            }
        }).addItemType(NEXT_TYPE, object : OnMultiItemAdapterListener<MyMultiItemData, MyItemNextViewMolder> {
            override fun onBind(holder: MyItemNextViewMolder, position: Int, item: MyMultiItemData?) {
                if (item == null) return

                val text = convertCC(context, item.text)
                holder.viewBinding.statusText.text = text

                val tip = holder.viewBinding.nameText
                // Tip visibility is set again on every bind for the same recycling reason. The tip
                // is converted with the tip view's own context rather than the adapter's.
                if (item.tip.isEmpty()) tip.hide() else tip.show()

                val cTip = tip.context
                tip.text = convertCC(cTip, item.tip)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyItemNextViewMolder {
                return MyItemNextViewMolder(parent)
            }
        }).addItemType(VERSION_TYPE, object : OnMultiItemAdapterListener<MyMultiItemData, MyItemVersionViewMolder> {
            // Version rows always set both text and tip, with no check for empty values.
            override fun onBind(holder: MyItemVersionViewMolder, position: Int, item: MyMultiItemData?) {
                if (item == null) return

                val text = convertCC(context, item.text)
                holder.viewBinding.tvText.text = text

                val tip = convertCC(context, item.tip)
                holder.viewBinding.tvTip.text = tip
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyItemVersionViewMolder {
                return MyItemVersionViewMolder(parent)
            }
        }).addItemType(TOGGLE_TYPE, object : OnMultiItemAdapterListener<MyMultiItemData, MyItemToggleViewMolder> {
            override fun onBind(holder: MyItemToggleViewMolder, position: Int, item: MyMultiItemData?) {
                if (item == null) return

                val text = convertCC(context, item.text)
                holder.viewBinding.subtitleText.text = text

                val tip = holder.viewBinding.titleText
                if (item.tip.isEmpty()) tip.hide() else tip.show()

                val cTip = tip.context
                tip.text = convertCC(cTip, item.tip)

                // The switch state is taken from isMode on every bind, so a reused holder never
                // keeps another row's checked state.
                holder.viewBinding.toggle.isChecked = item.isMode
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyItemToggleViewMolder {
                return MyItemToggleViewMolder(parent)
            }
        })
            .onItemViewType { position, list ->
                when (list[position].viewType) {
                    // For example, a row with viewType 103 resolves to VERSION_TYPE, while a row
                    // with 0 or 999 resolves to SPACE_TYPE and is drawn as an empty spacer.
                    NONE_TYPE -> NONE_TYPE
                    NEXT_TYPE -> NEXT_TYPE
                    VERSION_TYPE -> VERSION_TYPE
                    TOGGLE_TYPE -> TOGGLE_TYPE
                    else -> SPACE_TYPE
                }
            }
    }
}
