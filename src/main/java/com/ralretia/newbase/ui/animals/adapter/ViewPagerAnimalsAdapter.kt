/*
 * Supplies the pages of the Animals view pager. listCategory gives the page count and titles,
 * while each page gets only its position and reads its rings from the view model itself. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.ralretia.newbase.ui.animals.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralretia.newbase.model.CategoryRingTone

/** One page per category, each a ListAnimalsFrag. */
class ViewPagerAnimalsAdapter(
    fragmentManager: FragmentManager,
    private val listCategory: ArrayList<CategoryRingTone>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = listCategory.size

    override fun getItem(position: Int): Fragment = ListAnimalsFrag.newInstance(position)

    override fun getPageTitle(position: Int) = listCategory[position].name

    // The pages are rebuilt whenever the categories are reloaded.
    override fun getItemPosition(item: Any) = POSITION_NONE
}
