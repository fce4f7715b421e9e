package com.lm.common.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.lm.common.R
import com.lm.common.route.MyNavHostFragment

/**
 * Makes one NavHostFragment per graph, paired with the view at the same index. viewList must be at
 * least as long as navGraphIds, and view ids must be distinct. Index 0 is the fixed start tab. The
 * returned LiveData holds the controller of the selected tab.
 */
fun setupWithNavController(
    navGraphIds: List<Int>,
    viewList: List<View>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    var firstFragmentGraphId = 0
    var selectedItemId = 0
    var selectedItemTag = ""
    var firstFragmentTag = ""
    var isOnFirstFragment = false
    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )

        // Obtain its id
        val tabView = viewList[index]
        // The view's id, not navGraphId, keys the tag map and the selection.
        val graphId = tabView.id

        if (index == 0) {
            tabView.isSelected = true
            firstFragmentGraphId = graphId
            selectedItemId = graphId
            selectedItemTag = fragmentTag
            firstFragmentTag = fragmentTag
            isOnFirstFragment = true
        } else
            tabView.isSelected = false

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // At setup only the first tab becomes the primary navigation fragment.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }

        // Handle fragment item selected
        tabView.singleClick {
            for (childView in viewList) {
                childView.isSelected = childView.id == it.id
            }
            val newlySelectedItemTag = graphIdToTagMap.get(it.id)
            // Tapping the current tab does nothing.
            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(
                    firstFragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as MyNavHostFragment
                // Choosing the first tab needs no transaction, because the pop above already
                // restored it.
                if (firstFragmentTag != newlySelectedItemTag) {
                    // Add the newly selected fragment to the back stack
                    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                    // Detach the first fragment for every tag other than the selected one
                    for (i in 0 until graphIdToTagMap.size()) {
                        val fragmentTagId = graphIdToTagMap.keyAt(i)
                        val tag = graphIdToTagMap.valueAt(i)
                        if (tag != newlySelectedItemTag) {
                            val fragment = fragmentManager.findFragmentByTag(firstFragmentTag)
                            transaction.detach(fragment!!)
                        }
                    }
                    // Named with the first tag, so back or the pop above returns to the start tab.
                    transaction
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                // Read by the back-stack listener to decide whether to reselect the first view.
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
            }
        }
    }
    // Monitor back stack changes to ensure the nav controller is updated
    fragmentManager.addOnBackStackChangedListener {
        // if not on the first fragment and the first fragment is no longer on the backstack,
        // select the first view again
        if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag)) {
            // Back popped the tab entry, so the first tab and its controller are selected again.
            selectedItemId = firstFragmentGraphId
            selectedItemTag = firstFragmentTag
            isOnFirstFragment = true
            selectedNavController.value =
                (fragmentManager.findFragmentByTag(firstFragmentTag) as MyNavHostFragment).navController
            viewList.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
        }
        // Reset the graph if the currentDestination is not valid
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id restarts it at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

/**
 * Finds the NavHostFragment associated with the tag. If there is not one associated
 * then a new one is created.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): MyNavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as MyNavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val navHostFragment = MyNavHostFragment.create(navGraphId)
    // commitNow makes the fragment findable and attachable straight away in the same setup pass.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: MyNavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}


private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: MyNavHostFragment
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String?): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        // Compares names with ==, so a null name matches unnamed entries.
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags depend only on index, so after recreation obtainNavHostFragment finds the existing
 * fragments instead of adding duplicates.
 */
private fun getFragmentTag(index: Int) = "MyBottomNav#$index"
