/*
 * Draws a beauty-adjustment card and maps slider positions onto BeautyParams fields. BeautyPanel
 * keeps its own copy of the caller's params in a state object created once. It lays out a header,
 * three preset chips, a BeautySliderRow for the chosen tab, and a row of BeautyTabItem entries,
 * and all of these read that copy for their selection marks, values and ring fractions. The slider
 * receives a setter that captures only that copy, plus the caller's onParamsChange as its commit
 * callback. applyTabValue and the slider both map tab ordinals 1 to 4 onto smooth, whiten, rosy
 * and slim, in that order.
 */
package com.calteria.watermarkcamera.feature.camera;

import a2.t_2;

import androidx.activity.i0_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.n2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z0_2;
import androidx.compose.ui.graphics.q0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.input.pointer.c0_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.m_2;

import com.calteria.watermarkcamera.ui.theme.AppColors;

import d.k0_2;

import java.util.ArrayList;

import kotlinx.coroutines.x_2;

import v.q_2;

/**
 * Holds the panel composables, the colour constants set in the static block, and applyTabValue.
 * Every member is static.
 */
public abstract class BeautyPanelKt {
    public static final int $stable;
    /**
     * Fill colour of the whole card. BeautyPanel passes it with the card modifier chain.
     */
    public static final long BackgroundColor;
    public static final long AccentColor;
    /**
     * Secondary colour, used for the header status line, the icon and label of unselected tab
     * items, and the labels of unselected preset chips.
     */
    public static final long SubtextColor;

    /**
     * params has slot 14, selectedTab 112, onSelectTab 896, onParamsChange 7168, onClear 57344 and
     * modifier 458752 in changed. Bits 1, 2, 4, 8, 16 and 32 of defaults mark the same six
     * arguments as defaulted.
     */
    public static final void BeautyPanel(BeautyParams params, BeautyTab selectedTab, v6.c_2 onSelectTab, v6.c_2 onParamsChange, v6.a_2 onClear, m_2 modifier, j_2 composer, int changed, int defaults) {
        kotlin.coroutines.e_2.f("params", params);
        kotlin.coroutines.e_2.f("selectedTab", selectedTab);
        kotlin.coroutines.e_2.f("onSelectTab", onSelectTab);
        kotlin.coroutines.e_2.f("onParamsChange", onParamsChange);
        kotlin.coroutines.e_2.f("onClear", onClear);
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(-569987358);
        // Each argument owns a three-bit slot in changedLocal. A defaulted argument writes 6 into
        // its slot. If the caller left the slot at zero, g or i picks 4 when the value differs and
        // 2 when it does not. For example, an unchanged params adds 2 and a new params adds 4.
        int changedLocal = changed;
        if ((defaults & 1) != 0) {
            changedLocal |= 6;
        } else if ((changed & 14) == 0) {
            changedLocal |= composerImpl.g(params) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            changedLocal |= 48;
        } else if ((changed & 112) == 0) {
            changedLocal |= composerImpl.g(selectedTab) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changedLocal |= 384;
        } else if ((changed & 896) == 0) {
            changedLocal |= composerImpl.i(onSelectTab) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changedLocal |= 3072;
        } else if ((changed & 7168) == 0) {
            changedLocal |= composerImpl.i(onParamsChange) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changedLocal |= 24576;
        } else if ((changed & 57344) == 0) {
            changedLocal |= composerImpl.i(onClear) ? 16384 : 8192;
        }
        // Kept past the skip test, because the defaulted modifier is only replaced with the empty
        // modifier inside the branch that runs the body.
        int modifierDefaulted = defaults & 32;
        m_2 modifierLocal = modifier;
        if (modifierDefaulted != 0) {
            changedLocal |= 196608;
        } else if ((458752 & changed) == 0) {
            changedLocal |= composerImpl.g(modifier) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, a 2 in all six slots. 374491 keeps the low bit plus
        // the first and third bit of each slot, so only slots holding 2 or 6 match. A single
        // argument marked 4, or the low bit, sends control to the body. The body is also run when
        // A() returns false.
        if ((374491 & changedLocal) == 74898 && composerImpl.A()) {
            composerImpl.O();
        } else {
            androidx.compose.ui.j_2 emptyModifier = androidx.compose.ui.j_2.b;
            // The restart object below receives defaults, so a restarted call repeats this
            // replacement.
            if (modifierDefaulted != 0) {
                modifierLocal = emptyModifier;
            }
            composerImpl.T(1294372757);
            // paramsState is created from params only while the cached slot still holds the
            // sentinel i_2.a. Later params values do not reset it here. The effect object built
            // next is handed both params and paramsState.
            Object cachedState = composerImpl.J();
            if (cachedState == i_2.a) {
                cachedState = i0_2.q(params);
                composerImpl.g0(cachedState);
            }
            c1_2 paramsState = (c1_2) cachedState;
            composerImpl.s(false);
            composerImpl.T(1294372820);
            // The effect object is rebuilt only when the params slot reads 4 (differs), so it
            // always captures the newest params. v_2.e gets params as its first argument.
            boolean changedParams = (changedLocal & 14) == 4;
            Object cachedEffect = composerImpl.J();
            if (changedParams || cachedEffect == i_2.a) {
                cachedEffect = new BeautyPanelKt$BeautyPanel$1$1(params, paramsState, null);
                composerImpl.g0(cachedEffect);
            }
            v6.e_2 syncParams = (v6.e_2) cachedEffect;
            composerImpl.s(false);
            v_2.e(params, syncParams, composerImpl);
            // Read from the local copy, not from params. The status text, the "none" item and the
            // tab marks therefore follow whatever was last written into paramsState.
            boolean activeNow = ((BeautyParams) paramsState.getValue()).isActive();
            // The slider needs a real field to show, so None falls back to Smooth. The tab marks
            // below still test selectedTab itself.
            BeautyTab visibleTab = selectedTab == BeautyTab.None ? BeautyTab.Smooth : selectedTab;
            m_2 fullWidth = w0_2.e(modifierLocal);
            float outerPadding = 12;
            float itemSpacing = 8;
            m_2 cardModifier = androidx.compose.foundation.g_2.e(androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.layout.a_2.o(fullWidth,
                    outerPadding, itemSpacing), m0.f_2.a(22)), BackgroundColor);
            float sectionSpacing = 14;
            m_2 columnModifier = androidx.compose.foundation.layout.a_2.q(cardModifier, 0.0F, sectionSpacing, 0.0F, outerPadding, 5);
            composerImpl.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c, t_2.o, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            m1_2 columnLocals = composerImpl.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(columnModifier);
            // The same block repeats for every column, row and box in this file. An applier that
            // is not a d_2 ends in x_2.v() and throw null. Otherwise the node comes from
            // nodeFactory when O is set, and the measure policy and locals are written. The hash
            // from P is written only when O is set or the stored value differs. applierValid is
            // computed once here and reused by every later node in this method.
            boolean applierValid = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            v6.e_2 setMeasurePolicy = androidx.compose.ui.node.f_2.e;
            x_2.K(composerImpl, columnPolicy, setMeasurePolicy);
            v6.e_2 setLocals = androidx.compose.ui.node.f_2.d;
            x_2.K(composerImpl, columnLocals, setLocals);
            v6.e_2 setHash = androidx.compose.ui.node.f_2.f;
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), columnHash)) {
                androidx.activity.b_2.s(columnHash, composerImpl, columnHash, setHash);
            }
            columnContent.invoke(new b2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.T(2058660585);
            // The header row spans the full width with 16 units of horizontal padding. It holds
            // two texts: a fixed title, and a status line chosen by activeNow.
            m_2 headerWidth = w0_2.e(emptyModifier);
            float horizontalPadding = 16;
            m_2 headerModifier = androidx.compose.foundation.layout.a_2.p(headerWidth, horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.f_2 spaceBetween = androidx.compose.foundation.layout.j_2.g;
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            composerImpl.T(693286680);
            g0_2 headerPolicy = t0_2.a(spaceBetween, centerVertically, composerImpl);
            composerImpl.T(-1323940314);
            int headerHash = composerImpl.P;
            m1_2 headerLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 headerContent = p_2.k(headerModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, headerPolicy, setMeasurePolicy);
            x_2.K(composerImpl, headerLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), headerHash)) {
                androidx.activity.b_2.s(headerHash, composerImpl, headerHash, setHash);
            }
            androidx.activity.b_2.t(0, headerContent, new b2_2(composerImpl), composerImpl, 2058660585);
            n2_2.b("美颜调节", null, AppColors.TextPrimary, androidx.compose.ui.text.platform.extensions.b_2.I(16), null, androidx.compose.ui.text.font.n_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
            // While the local copy is active, it shows the "on, applied to the final photo" text.
            // Otherwise it shows the hint to pick a style or drag the slider.
            n2_2.b(activeNow ? "已开启 · 成片生效" : "选风格或拖滑条开启", null, SubtextColor, androidx.compose.ui.text.platform.extensions.b_2.I(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
            // Spacers between sections reuse outerPadding (12) and sectionSpacing (14) as heights.
            androidx.compose.foundation.layout.a_2.c(w0_2.f(emptyModifier, outerPadding), composerImpl);
            m_2 presetRowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.m(w0_2.e(emptyModifier),
                    androidx.compose.foundation.g_2.r(composerImpl)), horizontalPadding, 0.0F, 2);
            // Chips in the preset row are spaced by itemSpacing, 8 units apart.
            h_2 presetSpacing = androidx.compose.foundation.layout.j_2.g(itemSpacing);
            composerImpl.T(693286680);
            androidx.compose.ui.e_2 rowAlignment = t_2.m;
            g0_2 presetPolicy = t0_2.a(presetSpacing, rowAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int presetHash = composerImpl.P;
            m1_2 presetLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 presetContent = p_2.k(presetRowModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, presetPolicy, setMeasurePolicy);
            x_2.K(composerImpl, presetLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), presetHash)) {
                androidx.activity.b_2.s(presetHash, composerImpl, presetHash, setHash);
            }
            presetContent.invoke(new b2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.T(2058660585);
            // Each chip is marked by comparing the whole local copy with its preset constant
            // through e_2.a. A chip is marked only while all four fields match that constant.
            BeautyParams draft = (BeautyParams) paramsState.getValue();
            BeautyParams.Companion.getClass();
            boolean naturalSelected = kotlin.coroutines.e_2.a(draft, BeautyParams.NATURAL);
            composerImpl.T(-459982386);
            // Both click objects capture onSelectTab and onParamsChange, so a chip's object is
            // rebuilt when either slot reads as differing. For example, a new onSelectTab gives
            // 256 in slot 896, and a new onParamsChange gives 2048 in slot 7168.
            int onParamsChangeFlags = changedLocal & 7168;
            int onSelectTabFlags = changedLocal & 896;
            boolean naturalChanged = (onSelectTabFlags == 256) | (onParamsChangeFlags == 2048);
            Object cachedNatural = composerImpl.J();
            if (naturalChanged || cachedNatural == i_2.a) {
                cachedNatural = new BeautyPanelKt$BeautyPanel$2$2$1$1(onParamsChange, onSelectTab);
                composerImpl.g0(cachedNatural);
            }
            v6.a_2 onNaturalClick = (v6.a_2) cachedNatural;
            composerImpl.s(false);
            // Flag 6 marks the literal label as fixed. The selected and onClick slots are left at
            // zero, so PresetChip compares them itself.
            PresetChip("自然", naturalSelected, onNaturalClick, composerImpl, 6);
            boolean refinedSelected = kotlin.coroutines.e_2.a((BeautyParams) paramsState.getValue(), BeautyParams.REFINED);
            composerImpl.T(-459982211);
            boolean refinedChanged = (onParamsChangeFlags == 2048) | (onSelectTabFlags == 256);
            Object cachedRefined = composerImpl.J();
            if (refinedChanged || cachedRefined == i_2.a) {
                cachedRefined = new BeautyPanelKt$BeautyPanel$2$2$2$1(onParamsChange, onSelectTab);
                composerImpl.g0(cachedRefined);
            }
            v6.a_2 onRefinedClick = (v6.a_2) cachedRefined;
            composerImpl.s(false);
            // Built like the first chip, but compared with BeautyParams.REFINED and handed its own
            // cached click object.
            PresetChip("精致", refinedSelected, onRefinedClick, composerImpl, 6);
            boolean clearSelected = kotlin.coroutines.e_2.a((BeautyParams) paramsState.getValue(), BeautyParams.CLEAR);
            composerImpl.T(-459982038);
            boolean clearChanged = (onParamsChangeFlags == 2048) | (onSelectTabFlags == 256);
            Object cachedClear = composerImpl.J();
            if (clearChanged || cachedClear == i_2.a) {
                cachedClear = new BeautyPanelKt$BeautyPanel$2$2$3$1(onParamsChange, onSelectTab);
                composerImpl.g0(cachedClear);
            }
            v6.a_2 onClearPresetClick = (v6.a_2) cachedClear;
            composerImpl.s(false);
            // The third chip follows the same pattern against BeautyParams.CLEAR.
            PresetChip("通透", clearSelected, onClearPresetClick, composerImpl, 6);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
            // The gap between the preset row and the slider is sectionSpacing (14).
            androidx.compose.foundation.layout.a_2.c(w0_2.f(emptyModifier, sectionSpacing), composerImpl);
            BeautyParams sliderParams = (BeautyParams) paramsState.getValue();
            composerImpl.T(21839516);
            Object cachedSetter = composerImpl.J();
            // Built once and never rebuilt, since it captures only paramsState. paramsState itself
            // is created only once, above.
            if (cachedSetter == i_2.a) {
                cachedSetter = new BeautyPanelKt$BeautyPanel$2$3$1(paramsState);
                composerImpl.g0(cachedSetter);
            }
            v6.c_2 updateParams = (v6.c_2) cachedSetter;
            composerImpl.s(false);
            // onParamsChange is in slot 7168 here and in BeautySliderRow, so its bits pass
            // straight through. 384 marks slot 896 (updateParams) as fixed, which holds because
            // updateParams is built only once, just above.
            BeautySliderRow(visibleTab, sliderParams, updateParams, onParamsChange, composerImpl, onParamsChangeFlags | 384);
            // The gap between the slider and the tab row is outerPadding (12).
            androidx.compose.foundation.layout.a_2.c(w0_2.f(emptyModifier, outerPadding), composerImpl);
            m_2 tabRowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.m(w0_2.e(emptyModifier),
                    androidx.compose.foundation.g_2.r(composerImpl)), itemSpacing, 0.0F, 2);
            // Tab items sit 4 units apart, and the row gets itemSpacing (8) as horizontal padding
            // instead of the 16 used above.
            h_2 tabSpacing = androidx.compose.foundation.layout.j_2.g(4);
            composerImpl.T(693286680);
            g0_2 tabRowPolicy = t0_2.a(tabSpacing, rowAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int tabRowHash = composerImpl.P;
            m1_2 tabRowLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 tabRowContent = p_2.k(tabRowModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, tabRowPolicy, setMeasurePolicy);
            x_2.K(composerImpl, tabRowLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), tabRowHash)) {
                androidx.activity.b_2.s(tabRowHash, composerImpl, tabRowHash, setHash);
            }
            androidx.activity.b_2.t(0, tabRowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // Outlined "Block" icon, built once and cached.
            androidx.compose.ui.graphics.vector.e_2 blockIcon = f0.e_2.l;
            if (blockIcon == null) {
                androidx.compose.ui.graphics.vector.d_2 iconBuilder = new androidx.compose.ui.graphics.vector.d_2("Outlined.Block",
                        false);
                q0_2 fill = new q0_2(r_2.b);
                k0_2 path = new k0_2(25);
                path.K(12.0F, 2.0F);
                path.B(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.P(4.48F, 10.0F, 10.0F, 10.0F);
                path.P(10.0F, -4.48F, 10.0F, -10.0F);
                path.O(17.52F, 2.0F, 12.0F, 2.0F);
                path.A();
                path.K(4.0F, 12.0F);
                path.C(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                path.C(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                path.I(5.69F, 16.9F);
                path.B(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                path.A();
                path.K(12.0F, 20.0F);
                path.C(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                path.I(18.31F, 7.1F);
                path.B(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                path.C(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                path.A();
                androidx.compose.ui.graphics.vector.d_2.a(iconBuilder, (ArrayList) path.b, fill);
                blockIcon = iconBuilder.b();
                f0.e_2.l = blockIcon;
            }
            // onClear keeps its own slot position, 57344, in BeautyTabItem, so its bits can be
            // passed through unchanged.
            int onClearFlags = changedLocal & 57344;
            // The "none" item is marked whenever the local copy is not active, and its ring
            // fraction is always 0. Flag 6 marks the label as fixed and 3072 marks the fraction as
            // fixed. The selected slot stays open, because !activeNow can change between calls.
            BeautyTabItem("无", blockIcon, !activeNow, 0.0F, onClear, composerImpl, onClearFlags | 3078);
            androidx.compose.ui.graphics.vector.e_2 smoothIcon = q_2.y();
            // This tests selectedTab, not visibleTab. With None selected no tab ring is marked,
            // even though the slider shows Smooth.
            boolean smoothSelected = activeNow && selectedTab == BeautyTab.Smooth;
            // The ring fraction is the field divided by 100. For example, smooth = 40 gives 0.4,
            // and smooth = 100 gives 1.0.
            float smoothFraction = ((BeautyParams) paramsState.getValue()).smooth / 100.0F;
            composerImpl.T(-459981092);
            // The Smooth click object captures only onSelectTab, so only a differing onSelectTab
            // (256) forces a rebuild.
            boolean smoothChanged = onSelectTabFlags == 256;
            Object cachedSmooth = composerImpl.J();
            if (smoothChanged || cachedSmooth == i_2.a) {
                cachedSmooth = new BeautyPanelKt$BeautyPanel$2$4$1$1(onSelectTab);
                composerImpl.g0(cachedSmooth);
            }
            v6.a_2 onSmoothClick = (v6.a_2) cachedSmooth;
            composerImpl.s(false);
            BeautyTabItem("磨皮", smoothIcon, smoothSelected, smoothFraction, onSmoothClick, composerImpl, 6);
            androidx.compose.ui.graphics.vector.e_2 whitenIcon = t.e_2.M();
            // Whiten is marked only while the copy is active and selectedTab is exactly Whiten.
            // Its ring is whiten / 100.
            boolean whitenSelected = activeNow && selectedTab == BeautyTab.Whiten;
            float whitenFraction = ((BeautyParams) paramsState.getValue()).whiten / 100.0F;
            composerImpl.T(-459980860);
            boolean whitenChanged = onSelectTabFlags == 256;
            Object cachedWhiten = composerImpl.J();
            if (whitenChanged || cachedWhiten == i_2.a) {
                cachedWhiten = new BeautyPanelKt$BeautyPanel$2$4$2$1(onSelectTab);
                composerImpl.g0(cachedWhiten);
            }
            v6.a_2 onWhitenClick = (v6.a_2) cachedWhiten;
            composerImpl.s(false);
            BeautyTabItem("美白", whitenIcon, whitenSelected, whitenFraction, onWhitenClick, composerImpl, 6);
            androidx.compose.ui.graphics.vector.e_2 rosyIcon = w.f_2.S();
            // Rosy follows the same rule with its own field and click object.
            boolean rosySelected = activeNow && selectedTab == BeautyTab.Rosy;
            float rosyFraction = ((BeautyParams) paramsState.getValue()).rosy / 100.0F;
            composerImpl.T(-459980625);
            boolean rosyChanged = onSelectTabFlags == 256;
            Object cachedRosy = composerImpl.J();
            if (rosyChanged || cachedRosy == i_2.a) {
                cachedRosy = new BeautyPanelKt$BeautyPanel$2$4$3$1(onSelectTab);
                composerImpl.g0(cachedRosy);
            }
            v6.a_2 onRosyClick = (v6.a_2) cachedRosy;
            composerImpl.s(false);
            BeautyTabItem("红润", rosyIcon, rosySelected, rosyFraction, onRosyClick, composerImpl, 6);
            androidx.compose.ui.graphics.vector.e_2 slimIcon = q_2.E();
            // Slim follows the same rule with its own field and click object.
            boolean slimSelected = activeNow && selectedTab == BeautyTab.Slim;
            float slimFraction = ((BeautyParams) paramsState.getValue()).slim / 100.0F;
            composerImpl.T(-459980400);
            boolean slimChanged = onSelectTabFlags == 256;
            Object cachedSlim = composerImpl.J();
            if (slimChanged || cachedSlim == i_2.a) {
                cachedSlim = new BeautyPanelKt$BeautyPanel$2$4$4$1(onSelectTab);
                composerImpl.g0(cachedSlim);
            }
            v6.a_2 onSlimClick = (v6.a_2) cachedSlim;
            composerImpl.s(false);
            BeautyTabItem("瘦脸", slimIcon, slimSelected, slimFraction, onSlimClick, composerImpl, 6);
            // The reset item shares onClear with the "none" item but is never marked. 3462 is 3078
            // plus 384, which also marks the always-false selected slot as fixed.
            BeautyTabItem("重置", f0.e_2.F(), false, 0.0F, onClear, composerImpl, onClearFlags | 3462);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
        }
        // The object stored here receives the original changed and defaults, not changedLocal. A
        // restarted call therefore recomputes the slots from scratch.
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new BeautyPanelKt$BeautyPanel$3(params, selectedTab, onSelectTab, onParamsChange, onClear, modifierLocal, changed, defaults);
        }
    }

    /**
     * Shows the label and value of one tab above a tappable and draggable track. tab, params,
     * onParamsChange and onParamsCommit use slots 14, 112, 896 and 7168.
     */
    public static final void BeautySliderRow(BeautyTab tab, BeautyParams params, v6.c_2 onParamsChange, v6.c_2 onParamsCommit, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(1331306810);
        int changedLocal = changed;
        if ((changed & 14) == 0) {
            changedLocal |= composerImpl.g(tab) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changedLocal |= composerImpl.g(params) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedLocal |= composerImpl.i(onParamsChange) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changedLocal |= composerImpl.i(onParamsCommit) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, a 2 (same) in all four slots. 5851 keeps the low bit and the
        // first and third bit of each slot, so slots holding 2 or 6 pass and a 4 runs the body.
        if ((changedLocal & 5851) == 1170 && composerImpl.A()) {
            composerImpl.O();
        } else {
            composerImpl.T(-2021927461);
            Object cachedState = composerImpl.J();
            if (cachedState == i_2.a) {
                // trackWidthPx starts at 1.0F and is created only once. It is not read here
                // directly. It goes to the size listener and to both pointer handlers.
                cachedState = i0_2.o(1.0F);
                composerImpl.g0(cachedState);
            }
            z0_2 trackWidthPx = (z0_2) cachedState;
            composerImpl.s(false);
            // params and both callbacks are wrapped anew on each call. The tap and drag objects
            // capture these holders, not the raw values, so a handler built earlier can still
            // reach the holder's contents.
            c1_2 currentParams = i0_2.r(params, composerImpl);
            c1_2 currentOnChange = i0_2.r(onParamsChange, composerImpl);
            c1_2 currentOnCommit = i0_2.r(onParamsCommit, composerImpl);
            int tabOrdinal = tab.ordinal();
            // Ordinal 1 reads smooth, 2 whiten, 3 rosy and 4 slim. For example, the Whiten tab
            // with whiten = 35 gives value 35, the text "35" and a fraction of 0.35. Any other
            // ordinal gives 0 and an empty label.
            int value = tabOrdinal != 1 ? tabOrdinal != 2 ? tabOrdinal != 3 ? tabOrdinal != 4 ? 0 : params.slim : params.rosy : params.whiten : params.smooth;
            int labelOrdinal = tab.ordinal();
            // The label uses the same ordinal order as the value above, so the two always describe
            // the same field.
            String label = labelOrdinal != 1 ? labelOrdinal != 2 ? labelOrdinal != 3 ? labelOrdinal != 4 ? "" : "瘦脸" : "红润" : "美白" : "磨皮";
            float fraction = value / 100.0F;
            androidx.compose.ui.j_2 emptyModifier = androidx.compose.ui.j_2.b;
            // The column spans the full width with 16 units of horizontal padding, matching the
            // header of BeautyPanel.
            m_2 columnModifier = androidx.compose.foundation.layout.a_2.p(w0_2.e(emptyModifier), 16, 0.0F, 2);
            composerImpl.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c, t_2.o, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            m1_2 columnLocals = composerImpl.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(columnModifier);
            boolean applierValid = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            v6.e_2 setMeasurePolicy = androidx.compose.ui.node.f_2.e;
            x_2.K(composerImpl, columnPolicy, setMeasurePolicy);
            v6.e_2 setLocals = androidx.compose.ui.node.f_2.d;
            x_2.K(composerImpl, columnLocals, setLocals);
            v6.e_2 setHash = androidx.compose.ui.node.f_2.f;
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), columnHash)) {
                androidx.activity.b_2.s(columnHash, composerImpl, columnHash, setHash);
            }
            columnContent.invoke(new b2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.T(2058660585);
            m_2 headerModifier = w0_2.e(emptyModifier);
            androidx.compose.foundation.layout.f_2 spaceBetween = androidx.compose.foundation.layout.j_2.g;
            composerImpl.T(693286680);
            g0_2 headerPolicy = t0_2.a(spaceBetween, t_2.m, composerImpl);
            composerImpl.T(-1323940314);
            int headerHash = composerImpl.P;
            m1_2 headerLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 headerContent = p_2.k(headerModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, headerPolicy, setMeasurePolicy);
            x_2.K(composerImpl, headerLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), headerHash)) {
                androidx.activity.b_2.s(headerHash, composerImpl, headerHash, setHash);
            }
            androidx.activity.b_2.t(0, headerContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // The field label and the numeric value sit at the two ends of the header row. The
            // value uses AppColors.Accent.
            n2_2.b(label, null, AppColors.TextPrimary, androidx.compose.ui.text.platform.extensions.b_2.I(13), null, androidx.compose.ui.text.font.n_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            n2_2.b(String.valueOf(value), null, AppColors.Accent, androidx.compose.ui.text.platform.extensions.b_2.I(13), null, androidx.compose.ui.text.font.n_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a_2.c(w0_2.f(emptyModifier, 6), composerImpl);
            m_2 fullWidth = w0_2.e(emptyModifier);
            // This height sizes both the outer box that takes the pointer input and the canvas
            // inside it.
            float sliderHeight = 36;
            m_2 trackModifier = w0_2.f(fullWidth, sliderHeight);
            composerImpl.T(-1304938158);
            // The size listener captures only trackWidthPx, so it is built once and never rebuilt.
            Object cachedSizeListener = composerImpl.J();
            if (cachedSizeListener == i_2.a) {
                cachedSizeListener = new BeautyPanelKt$BeautySliderRow$1$2$1(trackWidthPx);
                composerImpl.g0(cachedSizeListener);
            }
            v6.c_2 onSizeChanged = (v6.c_2) cachedSizeListener;
            composerImpl.s(false);
            m_2 sizedModifier = p_2.m(trackModifier, onSizeChanged);
            composerImpl.T(-1304938067);
            // The tap object is rebuilt when any of the three holders differs or when the tab slot
            // reads 4. A new tab therefore never keeps a handler that captured the old one.
            boolean tabChanged = (changedLocal & 14) == 4;
            boolean tapChanged = composerImpl.g(currentParams) | tabChanged | composerImpl.g(currentOnChange) | composerImpl.g(currentOnCommit);
            Object cachedTap = composerImpl.J();
            if (tapChanged || cachedTap == i_2.a) {
                cachedTap = new BeautyPanelKt$BeautySliderRow$1$3$1(trackWidthPx, currentParams, currentOnChange, currentOnCommit, tab, null);
                composerImpl.g0(cachedTap);
            }
            v6.e_2 tapHandler = (v6.e_2) cachedTap;
            composerImpl.s(false);
            // The tap object is attached through c0_2.a with tab as its second argument. It is
            // chained after the size listener.
            m_2 tapModifier = c0_2.a(sizedModifier, tab, tapHandler);
            composerImpl.T(-1304937697);
            // The drag object has the same rebuild rule as the tap object. It also captures
            // trackWidthPx, the two callback holders, the params holder and tab.
            boolean dragChanged = composerImpl.g(currentOnCommit) | composerImpl.g(currentParams) | tabChanged | composerImpl.g(currentOnChange);
            Object cachedDrag = composerImpl.J();
            if (dragChanged || cachedDrag == i_2.a) {
                cachedDrag = new BeautyPanelKt$BeautySliderRow$1$4$1(trackWidthPx, currentOnCommit, currentParams, currentOnChange, tab, null);
                composerImpl.g0(cachedDrag);
            }
            v6.e_2 dragHandler = (v6.e_2) cachedDrag;
            composerImpl.s(false);
            m_2 dragModifier = c0_2.a(tapModifier, tab, dragHandler);
            composerImpl.T(733328855);
            // The box aligns its content with t_2.d. The canvas inside gets its own alignment,
            // t_2.h.
            g0_2 boxPolicy = androidx.compose.foundation.layout.n_2.c(t_2.d, false, composerImpl);
            composerImpl.T(-1323940314);
            int boxHash = composerImpl.P;
            m1_2 boxLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 boxContent = p_2.k(dragModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, boxPolicy, setMeasurePolicy);
            x_2.K(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), boxHash)) {
                androidx.activity.b_2.s(boxHash, composerImpl, boxHash, setHash);
            }
            androidx.activity.b_2.t(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // The canvas spans the full width at the same 36-unit height as the touch area, so the
            // drawing and the input region match.
            m_2 canvasModifier = androidx.compose.foundation.layout.q_2.a.a(w0_2.f(w0_2.e(emptyModifier), sliderHeight), t_2.h);
            composerImpl.T(-1078021183);
            // The draw object captures only fraction, and it is rebuilt when d(fraction) reports a
            // change. For example, moving from 35 to 36 gives 0.35 to 0.36.
            boolean fractionChanged = composerImpl.d(fraction);
            Object cachedDraw = composerImpl.J();
            if (fractionChanged || cachedDraw == i_2.a) {
                cachedDraw = new BeautyPanelKt$BeautySliderRow$1$5$1$1(fraction);
                composerImpl.g0(cachedDraw);
            }
            v6.c_2 drawTrack = (v6.c_2) cachedDraw;
            composerImpl.s(false);
            androidx.compose.foundation.g_2.a(canvasModifier, drawTrack, composerImpl, 0);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object captures the four arguments and the original changed value.
            scope.d = new BeautyPanelKt$BeautySliderRow$2(tab, params, onParamsChange, onParamsCommit, changed);
        }
    }

    /**
     * label has slot 14, icon 112, selected 896, fraction 7168 and onClick 57344. selected and
     * fraction are compared with h and d, not g.
     */
    public static final void BeautyTabItem(String label, androidx.compose.ui.graphics.vector.e_2 icon, boolean selected, float fraction, v6.a_2 onClick,
            j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(-712655875);
        int changedLocal = changed;
        if ((changed & 14) == 0) {
            changedLocal |= composerImpl.g(label) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changedLocal |= composerImpl.g(icon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedLocal |= composerImpl.h(selected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changedLocal |= composerImpl.d(fraction) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            changedLocal |= composerImpl.i(onClick) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, a 2 (same) in all five slots. A 4 in any slot runs the body.
        if ((46811 & changedLocal) == 9362 && composerImpl.A()) {
            composerImpl.O();
        } else {
            // The icon and the label share one tint: the accent colour when selected, and
            // SubtextColor otherwise.
            long tint = selected ? AppColors.Accent : SubtextColor;
            androidx.compose.ui.d_2 centerHorizontally = t_2.p;
            androidx.compose.ui.j_2 emptyModifier = androidx.compose.ui.j_2.b;
            // onClick goes on the outer column's modifier, which is 58 units wide, so the ring,
            // the icon and the label form a single tap target.
            m_2 itemModifier = androidx.compose.foundation.g_2.j(w0_2.o(emptyModifier, 58), onClick);
            composerImpl.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c, centerHorizontally, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            m1_2 columnLocals = composerImpl.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(itemModifier);
            boolean applierValid = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            v6.e_2 setMeasurePolicy = androidx.compose.ui.node.f_2.e;
            x_2.K(composerImpl, columnPolicy, setMeasurePolicy);
            v6.e_2 setLocals = androidx.compose.ui.node.f_2.d;
            x_2.K(composerImpl, columnLocals, setLocals);
            v6.e_2 setHash = androidx.compose.ui.node.f_2.f;
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), columnHash)) {
                androidx.activity.b_2.s(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.activity.b_2.t(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.f_2 center = t_2.h;
            // The 46-unit box holds the ring canvas and the 20-unit icon, both centred.
            float ringSize = 46;
            m_2 boxModifier = w0_2.l(emptyModifier, ringSize);
            g0_2 boxPolicy = androidx.activity.b_2.g(composerImpl, 733328855, center, false, composerImpl, -1323940314);
            int boxHash = composerImpl.P;
            m1_2 boxLocals = composerImpl.o();
            androidx.compose.runtime.internal.b_2 boxContent = p_2.k(boxModifier);
            if (!applierValid) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, boxPolicy, setMeasurePolicy);
            x_2.K(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), boxHash)) {
                androidx.activity.b_2.s(boxHash, composerImpl, boxHash, setHash);
            }
            androidx.activity.b_2.t(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
            m_2 ringModifier = w0_2.l(emptyModifier, ringSize);
            composerImpl.T(825348859);
            // The ring draw object captures fraction and selected. It is rebuilt when slot 7168
            // reads 2048 or slot 896 reads 256.
            boolean ringChanged = ((changedLocal & 7168) == 2048) | ((changedLocal & 896) == 256);
            Object cachedRing = composerImpl.J();
            if (ringChanged || cachedRing == i_2.a) {
                cachedRing = new BeautyPanelKt$BeautyTabItem$1$1$1$1(fraction, selected);
                composerImpl.g0(cachedRing);
            }
            v6.c_2 drawRing = (v6.c_2) cachedRing;
            composerImpl.s(false);
            androidx.compose.foundation.g_2.a(ringModifier, drawRing, composerImpl, 6);
            // The shift by 3 moves icon's slot (112) into the first slot (14). The left shift
            // moves label's slot into the second slot (112), where label is passed again as the
            // second argument. 384 marks the modifier as fixed. For example, a label with bits 4
            // (differs) arrives as 32.
            m0_2.b(icon, label, w0_2.l(emptyModifier, 20), tint, composerImpl, (changedLocal >> 3 & 14) | 384 | (changedLocal << 3 & 112), 0);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a_2.c(w0_2.f(emptyModifier, 4), composerImpl);
            // The label's bits pass through in slot 14. 3072 marks the 11-unit size argument as
            // fixed.
            n2_2.b(label, null, tint, androidx.compose.ui.text.platform.extensions.b_2.I(11), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, (changedLocal & 14) | 3072, 0, 131058);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object captures all five arguments and the original changed value.
            scope.d = new BeautyPanelKt$BeautyTabItem$2(label, icon, selected, fraction, onClick, changed);
        }
    }

    /**
     * label has slot 14, selected 112 and onClick 896. The chip shows a leading icon only while
     * selected.
     */
    public static final void PresetChip(String label, boolean selected, v6.a_2 onClick, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(1587105850);
        int changedLocal = changed;
        if ((changed & 14) == 0) {
            changedLocal |= composerImpl.g(label) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changedLocal |= composerImpl.h(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedLocal |= composerImpl.i(onClick) ? 256 : 128;
        }
        // 146 is 2+16+128, so the body is skipped only when all three slots hold 2 or 6 and A()
        // returns true.
        if ((changedLocal & 731) == 146 && composerImpl.A()) {
            composerImpl.O();
        } else {
            androidx.compose.ui.j_2 emptyModifier = androidx.compose.ui.j_2.b;
            // The chip's fill depends on selected: AppColors.Accent when selected, the z_2.b
            // colour otherwise. onClick sits on the same modifier chain as the fill.
            m_2 chipModifier = androidx.compose.foundation.g_2.j(androidx.compose.foundation.g_2.e(androidx.compose.ui.draw.g_2.b(emptyModifier,
                    m0.f_2.a(20)), selected ? AppColors.Accent : z_2.b(437918238)), onClick);
            float horizontalPadding = 14;
            // The chip padding uses 14 on one axis and 7 on the other.
            m_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(chipModifier, horizontalPadding, 7);
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            composerImpl.T(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl);
            composerImpl.T(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.k(paddedModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.v();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            x_2.K(composerImpl, rowPolicy, androidx.compose.ui.node.f_2.e);
            x_2.K(composerImpl, rowLocals, androidx.compose.ui.node.f_2.d);
            v6.e_2 setHash = androidx.compose.ui.node.f_2.f;
            if (composerImpl.O || !kotlin.coroutines.e_2.a(composerImpl.J(), rowHash)) {
                androidx.activity.b_2.s(rowHash, composerImpl, rowHash, setHash);
            }
            rowContent.invoke(new b2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.T(2058660585);
            composerImpl.T(-826306288);
            // When selected is false, nothing inside this block runs. The label then starts
            // directly at the chip's padding.
            if (selected) {
                // Outlined "AutoAwesome" icon, built once and cached.
                androidx.compose.ui.graphics.vector.e_2 sparkleIcon = w.f_2.o;
                if (sparkleIcon == null) {
                    androidx.compose.ui.graphics.vector.d_2 iconBuilder = new androidx.compose.ui.graphics.vector.d_2("Outlined.AutoAwesome",
                            false);
                    long black = r_2.b;
                    q0_2 fill = new q0_2(black);
                    k0_2 path = new k0_2(25);
                    path.K(19.0F, 9.0F);
                    path.J(1.25F, -2.75F);
                    path.J(2.75F, -1.25F);
                    path.J(-2.75F, -1.25F);
                    path.J(-1.25F, -2.75F);
                    path.J(-1.25F, 2.75F);
                    path.J(-2.75F, 1.25F);
                    path.J(2.75F, 1.25F);
                    path.A();
                    androidx.compose.ui.graphics.vector.d_2.a(iconBuilder, (ArrayList) path.b, fill);
                    q0_2 fill2 = new q0_2(black);
                    k0_2 path2 = new k0_2(25);
                    path2.K(19.0F, 15.0F);
                    path2.J(-1.25F, 2.75F);
                    path2.J(-2.75F, 1.25F);
                    path2.J(2.75F, 1.25F);
                    path2.J(1.25F, 2.75F);
                    path2.J(1.25F, -2.75F);
                    path2.J(2.75F, -1.25F);
                    path2.J(-2.75F, -1.25F);
                    path2.A();
                    androidx.compose.ui.graphics.vector.d_2.a(iconBuilder, (ArrayList) path2.b, fill2);
                    q0_2 fill3 = new q0_2(black);
                    k0_2 path3 = new k0_2(25);
                    path3.K(11.5F, 9.5F);
                    path3.I(9.0F, 4.0F);
                    path3.I(6.5F, 9.5F);
                    path3.I(1.0F, 12.0F);
                    path3.J(5.5F, 2.5F);
                    path3.I(9.0F, 20.0F);
                    path3.J(2.5F, -5.5F);
                    path3.I(17.0F, 12.0F);
                    path3.I(11.5F, 9.5F);
                    path3.A();
                    path3.K(9.99F, 12.99F);
                    path3.I(9.0F, 15.17F);
                    path3.J(-0.99F, -2.18F);
                    path3.I(5.83F, 12.0F);
                    path3.J(2.18F, -0.99F);
                    path3.I(9.0F, 8.83F);
                    path3.J(0.99F, 2.18F);
                    path3.I(12.17F, 12.0F);
                    path3.I(9.99F, 12.99F);
                    path3.A();
                    androidx.compose.ui.graphics.vector.d_2.a(iconBuilder, (ArrayList) path3.b, fill3);
                    sparkleIcon = iconBuilder.b();
                    w.f_2.o = sparkleIcon;
                }
                // The icon is tinted with TextPrimary. It reuses the 14 held in horizontalPadding
                // as its size, and is followed by a 4-unit spacer before the label.
                long iconTint = AppColors.TextPrimary;
                m0_2.b(sparkleIcon, null, w0_2.l(emptyModifier, horizontalPadding), iconTint, composerImpl, 3504, 0);
                androidx.compose.foundation.layout.a_2.c(w0_2.o(emptyModifier, 4), composerImpl);
            }
            composerImpl.s(false);
            // The label uses TextPrimary when selected and SubtextColor otherwise. The label's own
            // bits pass through in slot 14 beside the fixed flags 199680.
            n2_2.b(label, null, selected ? AppColors.TextPrimary : SubtextColor,
                    androidx.compose.ui.text.platform.extensions.b_2.I(13), null, androidx.compose.ui.text.font.n_2.d,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (changedLocal & 14) | 199680, 0, 131026);
            androidx.activity.b_2.x(composerImpl, false, true, false, false);
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new BeautyPanelKt$PresetChip$2(label, selected, onClick, changed);
        }
    }

    /**
     * Returns a copy of params with one field replaced by the slider position. For example, tab
     * ordinal 1 and percent 0.35 give BeautyParams(value, params.whiten, params.rosy,
     * params.slim).
     */
    public static final BeautyParams applyTabValue(BeautyTab tab, BeautyParams params, float percent) {
        // percent is scaled by 100 first, so 0.35 becomes 35.0 before b0 runs. The result then
        // goes to q together with the bounds 0 and 100.
        int amount = t.e_2.b0(percent * 100.0F);
        int value = q_2.q(amount, 0, 100);
        int smooth = 0;
        int whiten = 0;
        int rosy = 0;
        int slim = 0;
        // Each set bit keeps that field from params: 1 smooth, 2 whiten, 4 rosy, 8 slim.
        int keepMask;
        int ordinal = tab.ordinal();
        if (ordinal == 1) {
            // 14 is 2+4+8, so Smooth keeps whiten, rosy and slim from params. Likewise 13 keeps
            // everything except whiten, 11 everything except rosy, and 7 everything except slim.
            keepMask = 14;
            smooth = value;
        } else if (ordinal == 2) {
            keepMask = 13;
            whiten = value;
        } else if (ordinal == 3) {
            keepMask = 11;
            rosy = value;
        } else if (ordinal == 4) {
            keepMask = 7;
            slim = value;
        } else {
            // Any other ordinal returns the very params instance it was given. No new object is
            // built.
            return params;
        }
        if ((keepMask & 1) != 0) {
            smooth = params.smooth;
        }
        if ((keepMask & 2) != 0) {
            whiten = params.whiten;
        }
        if ((keepMask & 4) != 0) {
            rosy = params.rosy;
        }
        if ((keepMask & 8) != 0) {
            slim = params.slim;
        } else {
            com.google.android.gms.internal.location.e_2 companion = BeautyParams.Companion;
        }
        // Exactly one field comes from value. The other three are copied from params by the mask
        // tests above.
        return new BeautyParams(smooth, whiten, rosy, slim);
    }

    static {
        // The four fields are set here once, when the class loads. Each colour is built by z_2.c
        // from its constant.
        $stable = 0;
        BackgroundColor = z_2.c(4076861682L);
        SubtextColor = z_2.c(4285226578L);
        AccentColor = z_2.c(4290292122L);
    }
}
