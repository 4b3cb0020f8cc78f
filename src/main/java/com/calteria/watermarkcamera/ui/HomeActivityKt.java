/*
 * Composable functions for the home screen. homeNav gets a nav controller from i_2.h and reads the
 * current back-stack entry's route. It then passes two composable lambdas to l1_2.b: one gets
 * showBottomBar, the route and the controller, and the other gets the controller and both view
 * models. tabItem builds one tab from a selection flag, a click handler, two icons, a label and
 * colours. Both take a composer and a changed bitmask as trailing arguments and end by storing an
 * object that holds their arguments on the scope from u().
 */
package com.calteria.watermarkcamera.ui;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material3.c1_2;
import androidx.compose.material3.e1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.navigation.compose.i_2;
import androidx.navigation.n0;
import androidx.navigation.t_2;
import androidx.navigation.y_2;

import com.calteria.watermarkcamera.feature.camera.CameraViewModel;
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.r_2;
import kotlin.jvm.functions.Function0;

public abstract class HomeActivityKt {
    public static final void homeNav(CameraViewModel cameraViewModel, DiaryViewModel diaryViewModel, j_2 composer, final int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(-1196443105);
        y_2 navController = i_2.h(new n0[0], composerImpl);
        composerImpl.T(-120375203);
        // The back-stack state is read on each call, so route and showBottomBar follow the entry
        // shown on each call.
        w2_2 backStackEntryState = v_2.i(navController.D, null, null, composerImpl, 56, 2);
        composerImpl.s(false);
        androidx.navigation.j_2 backStackEntry = (androidx.navigation.j_2) backStackEntryState.getValue();
        // Without an entry, destination and route stay null rather than failing.
        t_2 destination = backStackEntry != null ? backStackEntry.b : null;
        String route = destination != null ? destination.h : null;
        // The three tab routes are checked against the current route with E0 to give
        // showBottomBar.
        boolean showBottomBar = r_2.E0(CollectionsKt.listOf(new String[]{"camera", "diary", "mine"}), route);
        l1_2.b(null, null, ComposableLambdaKt.composableLambda(composerImpl, 1639910330, true, new HomeActivityKt$HomeNav$1(showBottomBar, route, navController)), null, null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composerImpl, 723893168, true, new HomeActivityKt$HomeNav$2(navController, cameraViewModel, diaryViewModel)), composerImpl, 805306752, 507);
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Captures the same view models and the original changed value for a later call of
            // this function.
            scope.d = new HomeActivityKt$HomeNav$3(cameraViewModel, diaryViewModel, changed);
        }
    }

    public static final void tabItem(final u0_2 rowScope, final boolean selected, final Function0<Unit> onClick, final e_2 selectedIcon, final e_2 unselectedIcon, final String label, final c1_2 colors, j_2 composer, int changed) {
        int dirty;
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(195848768);
        // Compose change flags: record which arguments changed since the last composition
        if ((changed & 14) == 0) {
            // Each argument has a 3-bit slot starting at bit 1 (14 for rowScope, 112 for selected,
            // and so on); a slot the caller left at zero is set to the higher value when the check
            // returns true and to the lower value otherwise.
            dirty = changed | (composerImpl.g(rowScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(selectedIcon) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.g(unselectedIcon) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerImpl.g(label) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerImpl.g(colors) ? 1048576 : 524288;
        }
        // 599186 is the sum of the lower values 2+16+128+1024+8192+65536+524288, so this branch
        // runs only when all seven slots hold their lower value and A() also returns true;
        // otherwise the tab is built.
        if ((2995931 & dirty) == 599186 && composerImpl.A()) {
            composerImpl.O();
        } else {
            // The first three slots pass through unchanged, and shifting left by 6 moves the
            // colors slot (bits 19–21) to bits 25–27, matching its ninth position here; 14158848
            // sets the slots of the fourth, seventh and eighth arguments, which are the two
            // lambdas and the literal true.
            e1_2.b(rowScope, selected, onClick, ComposableLambdaKt.composableLambda(composerImpl, -1428060315, true, new HomeActivityKt$TabItem$1(selected, selectedIcon, unselectedIcon, label)), null, false, ComposableLambdaKt.composableLambda(composerImpl, -719550846, true, new HomeActivityKt$TabItem$2(label)), true, colors, null, composerImpl, 14158848 | (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty << 6) & 234881024), 280);
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Stores the original changed value, not dirty, together with all seven arguments.
            scope.d = new HomeActivityKt$TabItem$3(rowScope, selected, onClick, selectedIcon, unselectedIcon, label, colors, changed);
        }
    }
}
