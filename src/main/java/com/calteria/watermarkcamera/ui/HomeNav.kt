/*
 * Builds the home screen's bottom navigation and the pieces it composes. HomeNavBottomBar walks
 * homeTabs and hands each tab, its selection and its click handler to tabItem, which is given
 * TabItemIcon and TabItemLabel content. The restart classes re-enter homeNav or tabItem with the
 * arguments they captured. CalteRiaNavHost is the entry point and calls homeNav with zero flags.
 */
package com.calteria.watermarkcamera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.u0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Book
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.e_2
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel

/** The nav host with the bottom bar: the lowered HomeActivityKt.homeNav. */
@Composable
internal fun CalteRiaNavHost(cameraViewModel: CameraViewModel, diaryViewModel: DiaryViewModel) =
    HomeActivityKt.homeNav(cameraViewModel, diaryViewModel, currentComposer as j_2, 0)

/**
 * One bottom-bar tab. Its route must equal a route registered in the NavHost, such as camera, for
 * selection and navigation to line up.
 */
private class HomeTab(val route: String, val label: String, val selectedIcon: ImageVector, val unselectedIcon: ImageVector)

/**
 * The list order is the order of the items in the bar.
 */
private val homeTabs = listOf(
    HomeTab("camera", "拍照", Icons.Filled.CameraAlt, Icons.Outlined.CameraAlt),
    HomeTab("diary", "日记", Icons.Filled.Book, Icons.Outlined.Book),
    HomeTab("mine", "我的", Icons.Filled.Person, Icons.Outlined.Person),
)

/** Bottom bar of the Scaffold (HomeNav$1): the three tabs on the tab routes, none elsewhere. */
internal class HomeNavBottomBar(
    private val showBottomBar: Boolean,
    private val route: String?,
    private val navController: NavHostController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) = composer.content {
        // When showBottomBar is false nothing is composed, not even an empty NavigationBar.
        if (showBottomBar) {
            NavigationBar {
                for (tab in homeTabs) {
                    // Tapping a tab pops back to the graph's start destination while saving the
                    // popped screens' state, and skips a new copy if the tab is already on top. It
                    // also restores any state saved for that tab. For example, leaving diary for
                    // camera saves the diary screen, and returning to diary brings it back.
                    val onClick = {
                        navController.navigate(tab.route) {
                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                    // A tab is selected only when route equals its route exactly, so a null route
                    // or any other route selects none.
                    HomeActivityKt.tabItem(this as u0_2, route == tab.route, onClick, tab.selectedIcon as e_2,
                        tab.unselectedIcon as e_2, tab.label, NavigationBarItemDefaults.colors() as c1_2, currentComposer as j_2, 0)
                }
            }
        }
    }
}

/** Restart lambda of homeNav (HomeNav$3). */
internal class HomeNavRestart(
    private val cameraViewModel: CameraViewModel,
    private val diaryViewModel: DiaryViewModel,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Uses the changed value captured when the group was built, with its lowest bit set, and
     * passes it through updateChangedFlags.
     */
    override fun invoke(composer: Composer?, force: Int) =
        HomeActivityKt.homeNav(cameraViewModel, diaryViewModel, composer as j_2, updateChangedFlags(changed or 1))
}

/** Icon of a tab (TabItem$1). */
internal class TabItemIcon(
    private val selected: Boolean,
    private val selectedIcon: ImageVector,
    private val unselectedIcon: ImageVector,
    private val label: String,
) : Function2<Composer, Int, Unit> {
    /**
     * The label doubles as the icon's content description, so screen readers announce the tab.
     */
    override fun invoke(composer: Composer, i: Int) = composer.content {
        Icon(if (selected) selectedIcon else unselectedIcon, contentDescription = label)
    }
}

/** Label of a tab (TabItem$2). */
internal class TabItemLabel(private val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) = composer.content { Text(label) }
}

/** Restart lambda of tabItem (TabItem$3). */
internal class TabItemRestart(
    private val rowScope: RowScope,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val selectedIcon: ImageVector,
    private val unselectedIcon: ImageVector,
    private val label: String,
    private val colors: NavigationBarItemColors,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) = HomeActivityKt.tabItem(rowScope as u0_2, selected,
        onClick, selectedIcon as e_2, unselectedIcon as e_2, label, colors as c1_2, composer as j_2,
        updateChangedFlags(changed or 1))
}
