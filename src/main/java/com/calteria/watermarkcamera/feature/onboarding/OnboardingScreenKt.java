/*
 * Builds an onboarding screen from Compose calls. OnboardingScreen holds a pager over the
 * three-entry pages list and stacks a top bar, the pager and a bottom copy-and-button block over
 * an animated backdrop. The pager position, read through pagerState.j() and k(), feeds the
 * backdrop drawing and the progress bar fill. The index from j() picks the GuidePage text and
 * decides whether the finish action replaces the next-step action. GuideVisualPage maps a page
 * number to one of three illustrations, VisualLiveWatermark, VisualTemplates or VisualDiary, the
 * last built from DiaryRow entries. Each composable here folds argument checks into flag bits,
 * then either calls comp.O() or emits its nodes, and ends by handing comp.u()'s scope an object
 * that carries its arguments.
 */
package com.calteria.watermarkcamera.feature.onboarding;

import a2.t_2;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.b0_2;
import androidx.compose.animation.core.c0_2;
import androidx.compose.animation.core.e0_2;
import androidx.compose.animation.core.u_2;
import androidx.compose.animation.core.x0_2;
import androidx.compose.foundation.g_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.pager.v_2;
import androidx.compose.foundation.pager.w_2;
import androidx.compose.foundation.pager.y_2;
import androidx.compose.material3.n2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.graphics.d0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.text.font.o_2;

import com.calteria.watermarkcamera.ui.theme.AppColors;

import f0.e_2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.x_2;

import v.q_2;

/**
 * Abstract holder for the page list and the composable functions; every member is static, so
 * nothing here needs an instance.
 */
public abstract class OnboardingScreenKt {
    /**
     * Three GuidePage entries in display order, each with a two-digit number, an English tag, a
     * title containing a newline and a description. The list size is the denominator of the
     * progress bar and the total in the top bar. OnboardingScreen indexes this list with the
     * pager's current page, so every index the pager can report needs an entry here.
     */
    public static final List pages = e_2.U(new GuidePage[]{new GuidePage("01", "LIVE WATERMARK",
            "\u6309\u4e0b\u5feb\u95e8\n\u5373\u662f\u6210\u7247",
            "\u65f6\u95f4\u3001\u5730\u70b9\u3001\u5fc3\u60c5\u5728\u53d6\u666f\u6846\u91cc\u5b9e\u65f6\u53e0\u52a0\u3002\u6240\u89c1\u5373\u6240\u5f97\uff0c\u544a\u522b\u7e41\u7410\u540e\u671f\u3002"),
            new GuidePage("02", "AESTHETIC TEMPLATES", "\u6bcf\u4e00\u5e27\n\u90fd\u6709\u6c14\u8d28",
            "\u6253\u5361\u3001\u65c5\u884c\u3001\u9713\u8679\u2026\u2026\u7cbe\u9009\u6a21\u677f\u968f\u624b\u5207\u6362\uff0c\u4e5f\u53ef\u5fae\u8c03\u6210\u4f60\u7684\u4e13\u5c5e\u7248\u5f0f\u3002"),
            new GuidePage("03", "MOMENT DIARY", "\u628a\u5149\u9634\n\u6536\u8fdb\u65e5\u8bb0",
            "\u6210\u7247\u81ea\u52a8\u5f52\u6863\u65f6\u95f4\u8f74\u3002\u6536\u85cf\u3001\u56de\u770b\u3001\u5206\u4eab\uff0c\u7559\u4f4f\u503c\u5f97\u88ab\u8bb0\u4f4f\u7684\u77ac\u95f4\u3002")});

    /**
     * Draws a full-size backdrop whose drawing block gets the pager's combined position and a
     * slowly repeating drift value.
     */
    public static final void AmbientBackdrop(v_2 pagerState, j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(306282109);
        // Only slot 0 (bits 0-2) is used. If the caller left it at 0, comp.g(pagerState) fills it
        // with 4 or 2. The 0xb mask keeps bits 0, 1 and 3, so the test equals 2 only when the
        // slot's low bits read 2 and bit 3 is clear. comp.A() must also return true before
        // comp.O() is called instead of building the backdrop.
        if ((((changed & 0xe) == 0 ? (comp.g(pagerState) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.A()) {
            comp.O();
        } else {
            // drift moves between 0 and 1 under RepeatMode.Reverse, so it sweeps back and forth
            // instead of jumping from 1 back to 0. The value is labelled "drift" on the "glow"
            // transition.
            b0_2 drift = e0_2.f(e0_2.r("glow", comp, 0), 0.0F, 1.0F,
                    e0_2.q(e0_2.t(9000, 0, u_2.c, 2), RepeatMode.Reverse, 4), "drift", comp, 29112, 0);
            float currentPage = pagerState.j();
            // progress adds k() to the integer from j(). With j() at 1 and k() at 0.25 the draw
            // block receives 1.25, so the value keeps growing across the whole pager instead of
            // resetting on each page.
            float progress = pagerState.k() + currentPage;
            FillElement fillMaxSize = w0_2.c;
            comp.T(-520054281);
            // The non-short-circuit | makes both comp.d and comp.g run on every pass. With || a
            // true first result would skip the comp.g call for drift.
            boolean invalid = comp.d(progress) | comp.g(drift);
            Object drawBlock = comp.J();
            // A new draw block holding progress and drift is built and passed to comp.g0 when
            // either input was reported changed or comp.J() returned the i_2.a marker. Otherwise
            // the block returned by comp.J() is reused as is.
            if (invalid || drawBlock == i_2.a) {
                drawBlock = new OnboardingScreenKt$AmbientBackdrop$1$1(progress, drift);
                comp.g0(drawBlock);
            }
            v6.c_2 onDraw = (v6.c_2) drawBlock;
            comp.s(false);
            g_2.a(fillMaxSize, onDraw, comp, 6);
        }
        // The object stored in the scope's d field holds pagerState and the caller's changed
        // value, not a recomputed flag set.
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$AmbientBackdrop$2(pagerState, changed);
        }
    }

    /**
     * Lays out the bottom block: a thin progress track, the animated copy for the current
     * GuidePage, and a row with a hint and a button whose colors, label and click target all
     * switch on isLast.
     */
    public static final void BottomCopyAndCta(GuidePage page, boolean isLast, v_2 pagerState, v6.a_2 onNext,
            v6.a_2 onFinished, j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(760064819);
        int dirty;
        // Each parameter owns a three-bit slot: page in bits 0-2, isLast in 3-5, pagerState in
        // 6-8, onNext in 9-11 and onFinished in 12-14. A slot the caller left at zero gets the
        // higher code when its comparison call returns true and the lower code otherwise, for
        // example 32 or 16 for isLast.
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.h(isLast) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.g(pagerState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.i(onNext) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= comp.i(onFinished) ? 16384 : 8192;
        }
        // 0xb6db keeps the low two bits of each of the five slots plus bit 15, and 9362 is
        // 2+16+128+1024+8192. So comp.O() is reached only when every slot's low bits read as the
        // lower code, bit 15 is clear and comp.A() returns true.
        if ((0xb6db & dirty) == 9362 && comp.A()) {
            comp.O();
        } else {
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            m_2 fillWidth = w0_2.e(modifier);
            // The value 28 is reused as the column's horizontal padding, the gap after the copy,
            // the button's shape value and the button's inner padding. Changing it moves all four
            // together.
            float horizontalPadding = 28;
            m_2 columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.p(fillWidth, horizontalPadding, 0.0F, 2),
                    0.0F, 8, 0.0F, 20, 5);
            comp.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c,
                    t_2.o, comp);
            comp.T(-1323940314);
            int columnKey = comp.P;
            m1_2 columnLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(columnModifier);
            // When comp.a is not a d_2, x_2.v() runs, and if that returns, throw null raises a
            // NullPointerException. The same flag is checked again before each nested node below.
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            // comp.O selects between comp.n with the shared node factory and comp.j0(). The same
            // choice is repeated for every node built in this file.
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, columnPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, columnLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            // The key-hash setter runs when comp.O is true or when comp.J() does not match
            // columnKey under kotlin.coroutines.e_2.a.
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), columnKey)) {
                androidx.activity.b_2.s(columnKey, comp, columnKey, setKeyHash);
            }
            columnContent.invoke(new b2_2(comp), comp, Integer.valueOf(0));
            comp.T(2058660585);
            // The track spans the full width, gets a fixed size of 2 from w0_2.f, is clipped to
            // pillShape and is filled with white at 10% alpha. The gradient fill below is placed
            // inside it.
            m_2 trackModifier = w0_2.f(w0_2.e(modifier), 2);
            m0.e_2 pillShape = m0.f_2.a;
            m_2 clippedTrack = androidx.compose.ui.draw.g_2.b(trackModifier, pillShape);
            long white = r_2.c;
            m_2 trackBackground = g_2.e(clippedTrack, r_2.b(white, 0.1F));
            comp.T(733328855);
            g0_2 trackPolicy = androidx.compose.foundation.layout.n_2.c(t_2.d, false, comp);
            comp.T(-1323940314);
            int trackKey = comp.P;
            m1_2 trackLocals = comp.o();
            androidx.compose.runtime.internal.b_2 trackContent = p_2.k(trackBackground);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, trackPolicy, setPolicy);
            x_2.K(comp, trackLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), trackKey)) {
                androidx.activity.b_2.s(trackKey, comp, trackKey, setKeyHash);
            }
            trackContent.invoke(new b2_2(comp), comp, Integer.valueOf(0));
            comp.T(2058660585);
            // filled share of the progress bar follows the pager scroll position
            float currentPage = pagerState.j();
            // With three pages, j() at 0 and k() at 0 give (0+0+1)/3 ≈ 0.33, and j() at 2 gives
            // 3/3 = 1.0, so the last page fills the track. The +1 keeps the first page from
            // showing an empty bar. An empty pages list would make this a float division by zero.
            float progress = (pagerState.k() + currentPage + 1.0F) / pages.size();
            // progress is passed together with 0.08 and 1.0 as bounds. With three pages, the raw
            // value only drops under 0.08 if j()+k() falls below about -0.76, since (x+1)/3 < 0.08
            // means x < -0.76.
            m_2 fillModifier = w0_2.d(w0_2.b, q_2.p(progress, 0.08F, 1.0F));
            r_2[] gradientColors = new r_2[2];
            // tint starts as the accent and feeds both gradient stops here. It is overwritten for
            // non-last pages further down, so these stops must read it before that reassignment.
            long tint = AppColors.accent;
            long fadedAccent = r_2.b(tint, 0.4F);
            gradientColors[0] = new r_2(fadedAccent);
            gradientColors[1] = new r_2(tint);
            List colors = e_2.U(gradientColors);
            // Both points pass 0 as their second argument, and the end point passes
            // Float.POSITIVE_INFINITY as its first, so the gradient varies along one axis only.
            long start = w.f_2.q(0.0F, 0.0F);
            long end = w.f_2.q(Float.POSITIVE_INFINITY, 0.0F);
            androidx.compose.foundation.layout.n_2.a(g_2.c(fillModifier, new d0_2(colors, null, start, end, 0),
                    pillShape, 4), comp, 0);
            comp.s(false);
            comp.s(true);
            comp.s(false);
            comp.s(false);
            androidx.compose.foundation.layout.a_2.c(w0_2.f(modifier, 22), comp);
            // The copy is keyed on page with the label "copy", and OnboardingComposables.lambda_1
            // provides its content. The flags keep page's own slot (dirty & 0xe) and OR in
            // 0x186180 for the other arguments.
            androidx.compose.animation.d_2.b(page, null, OnboardingScreenKt$BottomCopyAndCta$1$2.INSTANCE, null,
                    "copy", null, OnboardingComposables.lambda_1, comp, dirty & 0xe | 0x186180, 42);
            androidx.compose.foundation.layout.a_2.c(w0_2.f(modifier, horizontalPadding), comp);
            m_2 rowModifier = w0_2.e(modifier);
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            comp.T(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, comp);
            comp.T(-1323940314);
            int rowKey = comp.P;
            m1_2 rowLocals = comp.o();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.k(rowModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, rowPolicy, setPolicy);
            x_2.K(comp, rowLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), rowKey)) {
                androidx.activity.b_2.s(rowKey, comp, rowKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, rowContent, new b2_2(comp), comp, 2058660585);
            v0_2 rowScope = v0_2.a;
            // The hint text appears only before the last page, in white at 35% alpha and size 12.
            // Each branch passes its own constant to comp.T, so the two branches are told apart by
            // that value.
            if (!isLast) {
                comp.T(751484400);
                long hintColor = r_2.b(white, 0.35F);
                long hintSize = androidx.compose.ui.text.platform.extensions.b_2.I(12);
                n2_2.b("\u8f7b\u6ed1\u7ee7\u7eed", u0_2.a(rowScope, modifier), hintColor, hintSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3462, 0, 131056);
            } else {
                comp.T(751484646);
                // On the last page the same u0_2.a row-scope modifier goes to a call with no text,
                // so the row's first child carries that modifier in both branches.
                androidx.compose.foundation.layout.a_2.c(u0_2.a(rowScope, modifier), comp);
            }
            comp.s(false);
            // The button gets size 48 from w0_2.f and is clipped with m0.f_2.a(28), the same shape
            // value later passed for its border.
            m_2 buttonModifier = androidx.compose.ui.draw.g_2.b(w0_2.f(modifier, 48),
                    m0.f_2.a(horizontalPadding));
            // Non-last pages get a white 8% fill, a white 18% border and call onNext. The last
            // page keeps the accent fill, uses r_2.f for the border and calls onFinished.
            if (!isLast) {
                tint = r_2.b(white, 0.08F);
            }
            m_2 buttonBox = androidx.compose.foundation.layout.a_2.p(g_2.j(g_2.f(g_2.e(buttonModifier, tint), 1,
                    isLast ? r_2.f : r_2.b(white, 0.18F), m0.f_2.a(horizontalPadding)), isLast ? onFinished : onNext),
                    horizontalPadding, 0.0F, 2);
            g0_2 buttonPolicy = androidx.activity.b_2.g(comp, 733328855, t_2.h, false, comp, -1323940314);
            int buttonKey = comp.P;
            m1_2 buttonLocals = comp.o();
            androidx.compose.runtime.internal.b_2 buttonContent = p_2.k(buttonBox);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, buttonPolicy, setPolicy);
            x_2.K(comp, buttonLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), buttonKey)) {
                androidx.activity.b_2.s(buttonKey, comp, buttonKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, buttonContent, new b2_2(comp), comp, 2058660585);
            // The label and its color follow isLast: AppColors.background text on the accent
            // button, white text on the faint one. Both are size 15 with n_2.e from the font
            // package.
            n2_2.b(isLast ? "\u5f00\u542f\u4e91\u96c0\u4e4b\u65c5" : "\u4e0b\u4e00\u6b65", null,
                    isLast ? AppColors.background : white,
                    androidx.compose.ui.text.platform.extensions.b_2.I(15), null, androidx.compose.ui.text.font.n_2.e,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 199680, 0, 131026);
            androidx.activity.b_2.x(comp, false, true, false, false);
            androidx.activity.b_2.x(comp, false, true, false, false);
            androidx.activity.b_2.x(comp, false, true, false, false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            // The stored object carries all five arguments plus the caller's changed value.
            restartScope.d = new OnboardingScreenKt$BottomCopyAndCta$2(page, isLast, pagerState, onNext, onFinished,
                    changed);
        }
    }

    /**
     * Draws one diary entry: a gradient badge holding the day, a gap, then a column with the title
     * and meta text. highlighted switches the row fill, the border and the badge gradient.
     */
    public static final void DiaryRow(String day, String title, String meta, boolean highlighted, j_2 composer,
            int changed) {
        Integer zero = 0;
        n_2 comp = (n_2) composer;
        comp.U(-1956890249);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.g(day) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.g(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.g(meta) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.h(highlighted) ? 2048 : 1024;
        }
        // 0x16db keeps the low two bits of the four argument slots plus bit 12, and 1170 is
        // 2+16+128+1024. VisualDiary passes changed = 3510, which puts 6 in every slot, so no
        // comparison call runs and dirty stays 3510. Then 3510 & 0x16db = 1170, and the choice
        // rests on comp.A() alone.
        if ((dirty & 0x16db) == 1170 && comp.A()) {
            comp.O();
        } else {
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            m_2 fillWidth = w0_2.e(modifier);
            // The value 12 is used both as the row's shape value and, further down, as the size of
            // the gap between the badge and the text. Changing it changes both.
            float radius = 12;
            m_2 clipped = androidx.compose.ui.draw.g_2.b(fillWidth, m0.f_2.a(radius));
            long baseColor;
            float baseAlpha;
            // Highlighted rows use the accent at 12% alpha with an accent border at 35%. Other
            // rows use r_2.c at 4% with an r_2.f border.
            if (highlighted) {
                baseColor = AppColors.accent;
                baseAlpha = 0.12F;
            } else {
                baseColor = r_2.c;
                baseAlpha = 0.04F;
            }
            // The border is 0.5 wide and shares the row's shape. The padding of 10 is applied
            // after the fill and border in the chain.
            m_2 rowModifier = androidx.compose.foundation.layout.a_2.n(g_2.f(g_2.e(clipped,
                    r_2.b(baseColor, baseAlpha)), 0.5F,
                    highlighted ? r_2.b(AppColors.accent, 0.35F) : r_2.f, m0.f_2.a(radius)), 10);
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            comp.T(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, comp);
            comp.T(-1323940314);
            int rowKey = comp.P;
            m1_2 rowLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.k(rowModifier);
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, rowPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, rowLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), rowKey)) {
                androidx.activity.b_2.s(rowKey, comp, rowKey, setKeyHash);
            }
            rowContent.invoke(new b2_2(comp), comp, zero);
            comp.T(2058660585);
            // The badge gets 42 from w0_2.l and the shape m0.f_2.a(8).
            m_2 badgeModifier = androidx.compose.ui.draw.g_2.b(w0_2.l(modifier, 42), m0.f_2.a(8));
            List badgeColors;
            // Highlighted badges blend the accent into one fixed color, and other badges blend two
            // fixed colors. Both gradients run from y0.c_2.b to y0.c_2.c.
            if (highlighted) {
                r_2[] colors = new r_2[2];
                long accent = AppColors.accent;
                colors[0] = new r_2(accent);
                long deepAccent = z_2.c(4287326484L);
                colors[1] = new r_2(deepAccent);
                badgeColors = e_2.U(colors);
            } else {
                r_2[] colors = new r_2[2];
                long lightGray = z_2.c(4282008144L);
                colors[0] = new r_2(lightGray);
                long darkGray = z_2.c(4280428592L);
                colors[1] = new r_2(darkGray);
                badgeColors = e_2.U(colors);
            }
            long topLeft = y0.c_2.b;
            long bottomRight = y0.c_2.c;
            m_2 badgeBackground = g_2.c(badgeModifier, new d0_2(badgeColors, null, topLeft, bottomRight, 0), null,
                    6);
            g0_2 badgePolicy = androidx.activity.b_2.g(comp, 733328855, t_2.h, false, comp, -1323940314);
            int badgeKey = comp.P;
            m1_2 badgeLocals = comp.o();
            androidx.compose.runtime.internal.b_2 badgeContent = p_2.k(badgeBackground);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, badgePolicy, setPolicy);
            x_2.K(comp, badgeLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), badgeKey)) {
                androidx.activity.b_2.s(badgeKey, comp, badgeKey, setKeyHash);
            }
            badgeContent.invoke(new b2_2(comp), comp, zero);
            comp.T(2058660585);
            long textColor = r_2.c;
            // The day text is size 14, with n_2.f and the font family g_2.c. Its flags reuse day's
            // slot from dirty and OR in 0x30d80.
            n2_2.b(day, null, textColor, androidx.compose.ui.text.platform.extensions.b_2.I(14), null,
                    androidx.compose.ui.text.font.n_2.f, androidx.compose.ui.text.font.g_2.c, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, dirty & 0xe | 0x30d80, 0, 130962);
            androidx.activity.b_2.x(comp, false, true, false, false);
            // This is the gap sized by the shared value 12.
            androidx.compose.foundation.layout.a_2.c(w0_2.o(modifier, radius), comp);
            comp.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c,
                    t_2.o, comp);
            comp.T(-1323940314);
            int columnKey = comp.P;
            m1_2 columnLocals = comp.o();
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(modifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, columnPolicy, setPolicy);
            x_2.K(comp, columnLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), columnKey)) {
                androidx.activity.b_2.s(columnKey, comp, columnKey, setKeyHash);
            }
            columnContent.invoke(new b2_2(comp), comp, zero);
            comp.T(2058660585);
            // dirty >> 3 & 0xe moves title's slot (bits 3-5) into slot 0 for this text call, so 32
            // becomes 4. The meta call below does the same with >> 6.
            n2_2.b(title, null, textColor, androidx.compose.ui.text.platform.extensions.b_2.I(14), null,
                    androidx.compose.ui.text.font.n_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                    dirty >> 3 & 0xe | 0x30d80, 0, 131026);
            // The meta text uses r_2.c at 45% alpha and size 11, so it reads fainter than the
            // title.
            n2_2.b(meta, null, r_2.b(textColor, 0.45F), androidx.compose.ui.text.platform.extensions.b_2.I(11), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, dirty >> 6 & 0xe | 0xd80, 0,
                    131058);
            androidx.activity.b_2.x(comp, false, true, false, false);
            androidx.activity.b_2.x(comp, false, true, false, false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$DiaryRow$2(day, title, meta, highlighted, changed);
        }
    }

    /**
     * Top-level screen. It builds a box filled with AppColors.background and emits AmbientBackdrop
     * first. It then adds a column padded for the status and navigation bars that holds TopBar,
     * the pager and BottomCopyAndCta. onFinished goes to TopBar as its skip action and to
     * BottomCopyAndCta both directly and inside the next-step callback.
     */
    public static final void OnboardingScreen(v6.a_2 onFinished, j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(-1706285716);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.i(onFinished) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same single-slot test as in AmbientBackdrop, but the slot is filled by
        // comparing onFinished with comp.i.
        if ((dirty & 0xb) == 2 && comp.A()) {
            comp.O();
        } else {
            w_2 pagerState = y_2.a(OnboardingScreenKt$OnboardingScreen$pagerState$1.INSTANCE, comp);
            comp.T(773894976);
            comp.T(-492369756);
            // A new scope holder is built only when comp.J() returns i_2.a. In that case a scope
            // is made on EmptyCoroutineContext, wrapped in z_2 and passed to comp.g0. On every
            // other pass the holder returned by comp.J() supplies its a field.
            Object remembered = comp.J();
            if (remembered == i_2.a) {
                kotlinx.coroutines.internal.d_2 scope = androidx.compose.runtime.v_2.m(EmptyCoroutineContext.INSTANCE, comp);
                androidx.compose.runtime.z_2 scopeHolder = new androidx.compose.runtime.z_2(scope);
                comp.g0(scopeHolder);
                remembered = scopeHolder;
            }
            comp.s(false);
            kotlinx.coroutines.w_2 coroutineScope = ((androidx.compose.runtime.z_2) remembered).a;
            comp.s(false);
            int currentPage = pagerState.j();
            List pageList = pages;
            // currentPage and isLast are read once here and then shared by TopBar, the page
            // lookup, the button choice and the next-step callback. isLast compares j() with
            // e_2.A(pageList).
            boolean isLast = currentPage == e_2.A(pageList);
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            FillElement fillMaxSize = w0_2.c;
            m_2 boxModifier = g_2.e(fillMaxSize, AppColors.background);
            comp.T(733328855);
            g0_2 boxPolicy = androidx.compose.foundation.layout.n_2.c(t_2.d, false, comp);
            comp.T(-1323940314);
            int boxKey = comp.P;
            m1_2 boxLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 boxContent = p_2.k(boxModifier);
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, boxPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, boxLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), boxKey)) {
                androidx.activity.b_2.s(boxKey, comp, boxKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, boxContent, new b2_2(comp), comp, 2058660585);
            // The backdrop is emitted before the column, which makes it the earlier child of the
            // box.
            AmbientBackdrop(pagerState, comp, 0);
            m_2 columnModifier = androidx.compose.ui.i_2.a(androidx.compose.ui.i_2.a(fillMaxSize,
                    new WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1()),
                    new WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1());
            comp.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c,
                    t_2.o, comp);
            comp.T(-1323940314);
            int columnKey = comp.P;
            m1_2 columnLocals = comp.o();
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(columnModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, columnPolicy, setPolicy);
            x_2.K(comp, columnLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), columnKey)) {
                androidx.activity.b_2.s(columnKey, comp, columnKey, setKeyHash);
            }
            columnContent.invoke(new b2_2(comp), comp, Integer.valueOf(0));
            comp.T(2058660585);
            // dirty << 6 & 0x380 moves onFinished's slot (bits 0-2) into TopBar's third slot,
            // where onSkip sits. A code of 2 becomes 128, which TopBar's 0x2db test accepts. A
            // code of 4 becomes 256, which that mask reduces to 0, so TopBar then does not call
            // comp.O().
            TopBar(currentPage, pageList.size(), onFinished, comp, dirty << 6 & 0x380);
            // The pager gets full width plus the u_2.a(modifier, 1.0F) modifier. Its page content
            // is an object that captures pagerState, wrapped by w.f_2.A with the key 1981345933.
            androidx.compose.foundation.pager.b_2.a(pagerState,
                    w0_2.e(androidx.compose.foundation.layout.u_2.a(modifier, 1.0F)),
                    null, null, 0, 0.0F, null, null, false, false, null, null,
                    w.f_2.A(comp, 1981345933, new OnboardingScreenKt$OnboardingScreen$1$1$1(pagerState)), comp, 0,
                    384, 4092);
            // pageList.get(currentPage) throws IndexOutOfBoundsException if j() yields an index
            // outside the three pages. The next-step object captures the scope, isLast,
            // onFinished, pagerState and currentPage as read in this pass. dirty << 12 & 0xe000
            // moves onFinished's code into slot 4, so 2 becomes 8192 and 4 becomes 16384.
            BottomCopyAndCta((GuidePage) pageList.get(currentPage), isLast, pagerState,
                    new OnboardingScreenKt$OnboardingScreen$1$1$2(coroutineScope, isLast, onFinished, pagerState,
                            currentPage), onFinished, comp, dirty << 12 & 0xe000);
            androidx.activity.b_2.x(comp, false, true, false, false);
            androidx.activity.b_2.x(comp, false, true, false, false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            // The stored object holds onFinished and the caller's changed value rather than dirty.
            restartScope.d = new OnboardingScreenKt$OnboardingScreen$2(onFinished, changed);
        }
    }

    /**
     * Draws the header row. It holds a two-line brand column, then a u0_2.a spacer, then the
     * zero-padded page counter, and finally a tappable skip label that calls onSkip.
     */
    public static final void TopBar(int currentPage, int pageCount, v6.a_2 onSkip, j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(-476541879);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.e(currentPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.e(pageCount) ? 32 : 16;
        }
        // The slots are currentPage in bits 0-2, pageCount in 3-5 and onSkip in 6-8. 0x2db keeps
        // the low two bits of each plus bit 9, and 146 is 2+16+128.
        if ((((changed & 0x380) == 0 ? dirty | (comp.i(onSkip) ? 256 : 128) : dirty) & 0x2db) == 146 && comp.A()) {
            comp.O();
        } else {
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            // The row spans the full width and is padded by 24 and 8.
            m_2 rowModifier = androidx.compose.foundation.layout.a_2.o(w0_2.e(modifier), 24, 8);
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            comp.T(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, comp);
            comp.T(-1323940314);
            int rowKey = comp.P;
            m1_2 rowLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.k(rowModifier);
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, rowPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, rowLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), rowKey)) {
                androidx.activity.b_2.s(rowKey, comp, rowKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, rowContent, new b2_2(comp), comp, 2058660585);
            v0_2 rowScope = v0_2.a;
            comp.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c,
                    t_2.o, comp);
            comp.T(-1323940314);
            int columnKey = comp.P;
            m1_2 columnLocals = comp.o();
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(modifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, columnPolicy, setPolicy);
            x_2.K(comp, columnLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), columnKey)) {
                androidx.activity.b_2.s(columnKey, comp, columnKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, columnContent, new b2_2(comp), comp, 2058660585);
            // The brand line is in the accent color at size 11, with a second I(3) value among its
            // arguments.
            n2_2.b("LARKLIGHT", null, AppColors.accent,
                    androidx.compose.ui.text.platform.extensions.b_2.I(11), null, androidx.compose.ui.text.font.n_2.f,
                    null, androidx.compose.ui.text.platform.extensions.b_2.I(3), null, null, 0L, 0, false, 0, 0, null,
                    null, comp, 12782982, 0, 130898);
            long white = r_2.c;
            o_2 fontFamily = androidx.compose.ui.text.font.g_2.c;
            // The subtitle is white at 72% alpha in the g_2.c family. That family is reused for
            // the current-page number.
            n2_2.b("\u4e91\u96c0\u6c34\u5370\u76f8\u673a", null, r_2.b(white, 0.72F),
                    androidx.compose.ui.text.platform.extensions.b_2.I(12), null, null,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 3462, 0, 130994);
            androidx.activity.b_2.x(comp, false, true, false, false);
            androidx.compose.foundation.layout.a_2.c(u0_2.a(rowScope, modifier), comp);
            // %02d pads to at least two digits: currentPage 0 shows "01" and 9 shows "10". A
            // result of 100 or more prints in full, with no truncation.
            String current = String.format("%02d", currentPage + 1);
            n2_2.b(current, null, white, androidx.compose.ui.text.platform.extensions.b_2.I(13), null,
                    androidx.compose.ui.text.font.n_2.d, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 200064, 0, 130962);
            // pageCount 3 gives "03", so this text reads "  /  03" in white at 35% alpha beside
            // the brighter current number.
            String total = String.format("%02d", pageCount);
            n2_2.b("  /  ".concat(total), null, r_2.b(white, 0.35F),
                    androidx.compose.ui.text.platform.extensions.b_2.I(13), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 3456, 0, 131058);
            // This fixed gap of 16 separates the counter from the skip label.
            androidx.compose.foundation.layout.a_2.c(w0_2.o(modifier, 16), comp);
            long skipColor = r_2.b(white, 0.45F);
            long skipSize = androidx.compose.ui.text.platform.extensions.b_2.I(13);
            // The clip with m0.f_2.a(20) and the g_2.j call carrying onSkip come before the
            // padding of 10 and 6 in the modifier chain. The label is white at 45% alpha.
            n2_2.b("\u8df3\u8fc7",
                    androidx.compose.foundation.layout.a_2.o(g_2.j(androidx.compose.ui.draw.g_2.b(modifier,
                            m0.f_2.a(20)), onSkip), 10, 6), skipColor, skipSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, comp, 3462, 0, 131056);
            androidx.activity.b_2.x(comp, false, true, false, false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$TopBar$2(currentPage, pageCount, onSkip, changed);
        }
    }

    /**
     * Builds a card with a dark fill, a 1-wide white 10% border, padding of 16 and a width value
     * of 250. It stacks the month label and three fixed DiaryRow entries with a gap of 12 between
     * items.
     */
    public static final void VisualDiary(j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(1984025818);
        // This function takes only the flags, so comp.O() needs changed to be exactly 0 and
        // comp.A() to return true. GuideVisualPage always calls it with 0.
        if (changed == 0 && comp.A()) {
            comp.O();
        } else {
            m_2 cardWidth = w0_2.o(androidx.compose.ui.j_2.b, 250);
            float radius = 22;
            m_2 cardModifier = androidx.compose.foundation.layout.a_2.n(g_2.f(g_2.e(
                    androidx.compose.ui.draw.g_2.b(cardWidth, m0.f_2.a(radius)), z_2.c(4279506976L)), 1,
                    r_2.b(r_2.c, 0.1F), m0.f_2.a(radius)), 16);
            h_2 spaced = androidx.compose.foundation.layout.j_2.g(12);
            comp.T(-483455358);
            g0_2 columnPolicy = androidx.compose.foundation.layout.t_2.a(spaced, t_2.o, comp);
            comp.T(-1323940314);
            int columnKey = comp.P;
            m1_2 columnLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.k(cardModifier);
            if (!(comp.a instanceof d_2)) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, columnPolicy, f_2.e);
            x_2.K(comp, columnLocals, f_2.d);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), columnKey)) {
                androidx.activity.b_2.s(columnKey, comp, columnKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, columnContent, new b2_2(comp), comp, 2058660585);
            long monthColor = r_2.b(AppColors.accent, 0.9F);
            long monthSize = androidx.compose.ui.text.platform.extensions.b_2.I(10);
            long letterSpacing = androidx.compose.ui.text.platform.extensions.b_2.I(2);
            n2_2.b("OCTOBER", null, monthColor, monthSize, null, androidx.compose.ui.text.font.n_2.f, null,
                    letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, comp, 12782982, 0, 130898);
            // 3510 fills all four DiaryRow slots with 6, so DiaryRow makes none of its comparison
            // calls. Only this first row passes true for highlighted.
            DiaryRow("20", "\u897f\u6e56\u66ae\u8272", "14:32 \u00b7 \u6536\u85cf", true, comp, 3510);
            DiaryRow("18", "\u57ce\u5e02\u6f2b\u6b65", "09:10", false, comp, 3510);
            DiaryRow("12", "\u96e8\u540e\u9713\u8679", "21:45 \u00b7 \u6536\u85cf", false, comp, 3510);
            androidx.activity.b_2.x(comp, false, true, false, false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$VisualDiary$2(changed);
        }
    }

    /**
     * Draws a mock viewfinder. It has a soft accent glow behind a rounded three-color screen, a
     * drawing from a singleton object, a floating text card and a ring near the bottom whose scale
     * animates.
     */
    public static final void VisualLiveWatermark(j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(1635469221);
        if (changed == 0 && comp.A()) {
            comp.O();
        } else {
            // Both animations use the "wm" transition and RepeatMode.Reverse. floatOffset swings
            // between -6 and 6 with 3200, and shutterScale moves between 0.92 and 1.0 with 1400,
            // so the two move at different speeds.
            c0_2 transition = e0_2.r("wm", comp, 0);
            androidx.compose.animation.core.o_2 easing = u_2.a;
            x0_2 floatTween = e0_2.t(3200, 0, easing, 2);
            RepeatMode mode = RepeatMode.Reverse;
            b0_2 floatOffset = e0_2.f(transition, -6.0F, 6.0F, e0_2.q(floatTween, mode, 4), "float", comp, 29112, 0);
            b0_2 shutterScale = e0_2.f(transition, 0.92F, 1.0F, e0_2.q(e0_2.t(1400, 0, easing, 2), mode, 4),
                    "shutter", comp, 29112, 0);
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            m_2 frameSize = w0_2.f(w0_2.o(modifier, 220), 300);
            g0_2 outerPolicy = androidx.activity.b_2.g(comp, 733328855, t_2.h, false, comp, -1323940314);
            int outerKey = comp.P;
            m1_2 outerLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 outerContent = p_2.k(frameSize);
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, outerPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, outerLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), outerKey)) {
                androidx.activity.b_2.s(outerKey, comp, outerKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, outerContent, new b2_2(comp), comp, 2058660585);
            androidx.compose.foundation.layout.q_2 boxScope = androidx.compose.foundation.layout.q_2.a;
            // The glow uses boxScope.e() with the factor 1.1, and its gradient runs from accent at
            // 22% alpha to r_2.f. It is emitted first, so the screen box comes after it.
            m_2 glowModifier = androidx.compose.ui.draw.g_2.h(boxScope.e(), 1.1F);
            r_2[] glowColors = new r_2[2];
            long accent = AppColors.accent;
            long glowAccent = r_2.b(accent, 0.22F);
            glowColors[0] = new r_2(glowAccent);
            long transparent = r_2.f;
            glowColors[1] = new r_2(transparent);
            androidx.compose.foundation.layout.n_2.a(g_2.c(glowModifier,
                    coil.util.j_2.W(e_2.U(glowColors), 0L, 0.0F, 14), m0.f_2.a(32), 4), comp, 0);
            FillElement fillMaxSize = w0_2.c;
            float radius = 26;
            m_2 screenClip = androidx.compose.ui.draw.g_2.b(fillMaxSize, m0.f_2.a(radius));
            r_2[] screenColors = new r_2[3];
            long topColor = z_2.c(4280955200L);
            screenColors[0] = new r_2(topColor);
            long middleColor = z_2.c(4279572512L);
            screenColors[1] = new r_2(middleColor);
            long bottomColor = z_2.c(4279111700L);
            screenColors[2] = new r_2(bottomColor);
            // The screen fill is built from three fixed colors passed in order to
            // coil.util.j_2.h0. It is then bordered in white at 12% alpha with the same shape
            // value of 26 used for the clip.
            m_2 screenBackground = g_2.c(screenClip, coil.util.j_2.h0(e_2.U(screenColors)), null, 6);
            long white = r_2.c;
            m_2 screenModifier = g_2.f(screenBackground, 1, r_2.b(white, 0.12F), m0.f_2.a(radius));
            comp.T(733328855);
            g0_2 screenPolicy = androidx.compose.foundation.layout.n_2.c(t_2.d, false, comp);
            comp.T(-1323940314);
            int screenKey = comp.P;
            m1_2 screenLocals = comp.o();
            androidx.compose.runtime.internal.b_2 screenContent = p_2.k(screenModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, screenPolicy, setPolicy);
            x_2.K(comp, screenLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), screenKey)) {
                androidx.activity.b_2.s(screenKey, comp, screenKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, screenContent, new b2_2(comp), comp, 2058660585);
            // The singleton drawing object fills the screen box before the card and the ring are
            // added.
            g_2.a(fillMaxSize, OnboardingScreenKt$VisualLiveWatermark$1$1$1.INSTANCE, comp, 54);
            m_2 cardAligned = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, t_2.j), 14);
            comp.T(-895353132);
            // The layer block holding floatOffset is rebuilt only when comp.g(floatOffset) reports
            // a change or comp.J() returns i_2.a. The offset value itself is read inside that
            // block, not at this point.
            boolean offsetChanged = comp.g(floatOffset);
            Object offsetBlock = comp.J();
            if (offsetChanged || offsetBlock == i_2.a) {
                offsetBlock = new OnboardingScreenKt$VisualLiveWatermark$1$1$2$1(floatOffset);
                comp.g0(offsetBlock);
            }
            v6.c_2 layerBlock = (v6.c_2) offsetBlock;
            comp.s(false);
            m_2 floating = z_2.n(cardAligned, layerBlock);
            float cardRadius = 10;
            // The card is clipped with shape value 10 and filled with r_2.b at 55% alpha. It has a
            // 0.5-wide accent border at 45% and is padded by 12 and 10, and the value 10 appears
            // both as the shape value and as a padding.
            m_2 cardModifier = androidx.compose.foundation.layout.a_2.o(g_2.f(g_2.e(
                    androidx.compose.ui.draw.g_2.b(floating, m0.f_2.a(cardRadius)), r_2.b(r_2.b, 0.55F)),
                    0.5F, r_2.b(accent, 0.45F), m0.f_2.a(cardRadius)), 12, cardRadius);
            comp.T(-483455358);
            g0_2 cardPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c,
                    t_2.o, comp);
            comp.T(-1323940314);
            int cardKey = comp.P;
            m1_2 cardLocals = comp.o();
            androidx.compose.runtime.internal.b_2 cardContent = p_2.k(cardModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, cardPolicy, setPolicy);
            x_2.K(comp, cardLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), cardKey)) {
                androidx.activity.b_2.s(cardKey, comp, cardKey, setKeyHash);
            }
            cardContent.invoke(new b2_2(comp), comp, Integer.valueOf(0));
            comp.T(2058660585);
            // All three card lines are literal strings, so the card shows the same text every
            // time. The first line uses the accent color at size 18.
            n2_2.b("14:32", null, accent, androidx.compose.ui.text.platform.extensions.b_2.I(18), null,
                    androidx.compose.ui.text.font.n_2.f, androidx.compose.ui.text.font.g_2.c, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 200070, 0, 130962);
            n2_2.b("2026.10.20 \u00b7 \u6674", null, r_2.b(white, 0.8F),
                    androidx.compose.ui.text.platform.extensions.b_2.I(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 3462, 0, 131058);
            n2_2.b("\u676d\u5dde \u00b7 \u897f\u6e56", null, r_2.b(white, 0.55F),
                    androidx.compose.ui.text.platform.extensions.b_2.I(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 3462, 0, 131058);
            androidx.activity.b_2.x(comp, false, true, false, false);
            // Unlike floatOffset, shutterScale is read with getValue() right here in the function
            // body. The ring is aligned with t_2.k, lifted by a bottom padding of 18 and sized 36
            // before the scale is applied.
            m_2 shutterModifier = androidx.compose.ui.draw.g_2.h(w0_2.l(androidx.compose.foundation.layout.a_2.q(
                    boxScope.a(modifier, t_2.k), 0.0F, 0.0F, 0.0F, 18, 7), 36),
                    ((Number) shutterScale.getValue()).floatValue());
            long ringColor = r_2.b(white, 0.85F);
            m0.e_2 circle = m0.f_2.a;
            // The ring draws a 2-wide white 85% border on the circle shape. It then adds padding
            // of 4 and an accent fill, so a gap of 4 separates the fill from the border.
            androidx.compose.foundation.layout.n_2.a(g_2.d(androidx.compose.foundation.layout.a_2.n(
                    g_2.f(shutterModifier, 2, ringColor, circle), 4), accent, circle), comp, 0);
            comp.s(false);
            comp.s(true);
            comp.s(false);
            comp.s(false);
            comp.s(false);
            comp.s(true);
            comp.s(false);
            comp.s(false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$VisualLiveWatermark$2(changed);
        }
    }

    /**
     * Draws a template card: a preview drawing above a bottom bar of five label chips. One chip at
     * a time is colored, chosen by the animated shift value.
     */
    public static final void VisualTemplates(j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(1597709988);
        if (changed == 0 && comp.A()) {
            comp.O();
        } else {
            // shift moves between 0 and 1 with 4200 under RepeatMode.Reverse. So the selected chip
            // steps forward through the labels and then back.
            b0_2 shift = e0_2.f(e0_2.r("tpl", comp, 0), 0.0F, 1.0F,
                    e0_2.q(e0_2.t(4200, 0, u_2.c, 2), RepeatMode.Reverse, 4), "shift", comp, 29112, 0);
            // labels and colors are paired by index, and colors.get(index) is read for the
            // selected chip. The two lists must therefore keep the same length, currently five
            // each.
            List labels = e_2.U(new String[]{"\u6253\u5361", "\u65c5\u884c", "\u9713\u8679", "\u80f6\u7247",
                    "\u6781\u7b80"});
            r_2[] chipColors = new r_2[5];
            long accent = AppColors.accent;
            chipColors[0] = new r_2(accent);
            long teal = z_2.c(4284189834L);
            chipColors[1] = new r_2(teal);
            long pink = z_2.c(4294922147L);
            chipColors[2] = new r_2(pink);
            long tan = z_2.c(4291077492L);
            chipColors[3] = new r_2(tan);
            long slate = z_2.c(4287603640L);
            chipColors[4] = new r_2(slate);
            List colors = e_2.U(chipColors);
            androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.b;
            m_2 fillWidth = w0_2.e(modifier);
            g0_2 outerPolicy = androidx.activity.b_2.g(comp, 733328855, t_2.h, false, comp, -1323940314);
            int outerKey = comp.P;
            m1_2 outerLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 outerContent = p_2.k(fillWidth);
            boolean hasApplier = comp.a instanceof d_2;
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            v6.e_2 setPolicy = f_2.e;
            x_2.K(comp, outerPolicy, setPolicy);
            v6.e_2 setLocals = f_2.d;
            x_2.K(comp, outerLocals, setLocals);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), outerKey)) {
                androidx.activity.b_2.s(outerKey, comp, outerKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, outerContent, new b2_2(comp), comp, 2058660585);
            m_2 cardSize = w0_2.f(w0_2.o(modifier, 240), 280);
            float radius = 24;
            m_2 cardModifier = g_2.f(g_2.e(androidx.compose.ui.draw.g_2.b(cardSize, m0.f_2.a(radius)),
                    z_2.c(4279375132L)), 1, r_2.b(r_2.c, 0.1F), m0.f_2.a(radius));
            comp.T(733328855);
            androidx.compose.ui.f_2 topStart = t_2.d;
            g0_2 cardPolicy = androidx.compose.foundation.layout.n_2.c(topStart, false, comp);
            comp.T(-1323940314);
            int cardKey = comp.P;
            m1_2 cardLocals = comp.o();
            androidx.compose.runtime.internal.b_2 cardContent = p_2.k(cardModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, cardPolicy, setPolicy);
            x_2.K(comp, cardLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), cardKey)) {
                androidx.activity.b_2.s(cardKey, comp, cardKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, cardContent, new b2_2(comp), comp, 2058660585);
            androidx.compose.foundation.layout.q_2 boxScope = androidx.compose.foundation.layout.q_2.a;
            FillElement fillMaxSize = w0_2.c;
            float barHeight = 56;
            // barHeight of 56 is passed both as this preview's last padding and as the bar's size,
            // so the preview stops where the bar begins.
            g_2.a(androidx.compose.foundation.layout.a_2.q(fillMaxSize, 0.0F, 0.0F, 0.0F, barHeight, 7),
                    OnboardingScreenKt$VisualTemplates$1$1$1.INSTANCE, comp, 54);
            // The bar is aligned with t_2.k, spans the full width and is filled with one fixed
            // color. Its chips are padded by 10 on both sides and spaced 8 apart.
            m_2 barModifier = g_2.e(w0_2.f(w0_2.e(boxScope.a(modifier, t_2.k)), barHeight), z_2.c(3993635856L));
            float chipPadding = 10;
            m_2 rowModifier = androidx.compose.foundation.layout.a_2.p(barModifier, chipPadding, 0.0F, 2);
            androidx.compose.ui.e_2 centerVertically = t_2.n;
            h_2 spaced = androidx.compose.foundation.layout.j_2.g(8);
            comp.T(693286680);
            g0_2 rowPolicy = t0_2.a(spaced, centerVertically, comp);
            comp.T(-1323940314);
            int rowKey = comp.P;
            m1_2 rowLocals = comp.o();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.k(rowModifier);
            if (!hasApplier) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, rowPolicy, setPolicy);
            x_2.K(comp, rowLocals, setLocals);
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), rowKey)) {
                androidx.activity.b_2.s(rowKey, comp, rowKey, setKeyHash);
            }
            b2_2 rowUpdater = new b2_2(comp);
            int index = 0;
            rowContent.invoke(rowUpdater, comp, Integer.valueOf(0));
            comp.T(2058660585);
            comp.T(1532135791);
            for (Object item : labels) {
                int next = index + 1;
                // index starts at 0 and grows by one per label, so this branch is reached only if
                // the count has overflowed.
                if (index < 0) {
                    e_2.n0();
                    throw null;
                }
                String label = (String) item;
                // the chip matching the animated shift value is shown as selected
                // shift times the label count, truncated to an int, picks one chip, and the modulo
                // folds the top end back into range. With five labels, shift 0.5 gives 2.5, so
                // index 2 is selected; shift 1.0 gives 5, and 5 % 5 selects index 0 instead of an
                // index past the list.
                boolean selected =
                        (int) (((Number) shift.getValue()).floatValue() * labels.size()) % labels.size() == index;
                // Selected chips take their paired color with AppColors.background text. Other
                // chips get a white 8% fill and white 70% text. chipPadding of 10 is reused here
                // beside a vertical padding of 6.
                m_2 chipModifier = androidx.compose.foundation.layout.a_2.o(g_2.e(androidx.compose.ui.draw.g_2.b(
                        modifier, m0.f_2.a(16)), selected ? ((r_2) colors.get(index)).a : r_2.b(r_2.c, 0.08F)),
                        chipPadding, 6);
                g0_2 chipPolicy = androidx.activity.b_2.g(comp, 733328855, topStart, false, comp, -1323940314);
                int chipKey = comp.P;
                m1_2 chipLocals = comp.o();
                androidx.compose.ui.node.g_2.W.getClass();
                v6.a_2 chipFactory = f_2.b;
                androidx.compose.runtime.internal.b_2 chipContent = p_2.k(chipModifier);
                if (!hasApplier) {
                    x_2.v();
                    throw null;
                }
                comp.W();
                if (comp.O) {
                    comp.n(chipFactory);
                } else {
                    comp.j0();
                }
                x_2.K(comp, chipPolicy, f_2.e);
                x_2.K(comp, chipLocals, f_2.d);
                v6.e_2 chipSetKeyHash = f_2.f;
                if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), chipKey)) {
                    androidx.activity.b_2.s(chipKey, comp, chipKey, chipSetKeyHash);
                }
                androidx.activity.b_2.t(0, chipContent, new b2_2(comp), comp, 2058660585);
                n2_2.b(label, null, selected ? AppColors.background : r_2.b(r_2.c, 0.7F),
                        androidx.compose.ui.text.platform.extensions.b_2.I(11), null,
                        androidx.compose.ui.text.font.n_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                        199680, 0, 131026);
                androidx.activity.b_2.x(comp, false, true, false, false);
                index = next;
            }
            androidx.activity.b_2.x(comp, false, false, true, false);
            androidx.activity.b_2.x(comp, false, false, true, false);
            androidx.activity.b_2.x(comp, false, false, true, false);
            comp.s(false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            restartScope.d = new OnboardingScreenKt$VisualTemplates$2(changed);
        }
    }

    /**
     * Wraps one page's illustration in a box padded by 28 whose layer block receives visibility,
     * offsetFraction and an animated scale. The illustration inside is chosen by page number.
     */
    public static final void GuideVisualPage(int page, float offsetFraction, j_2 composer, int changed) {
        n_2 comp = (n_2) composer;
        comp.U(-719529701);
        int pageDirty;
        if ((changed & 0xe) == 0) {
            pageDirty = (comp.e(page) ? 4 : 2) | changed;
        } else {
            pageDirty = changed;
        }
        // The slots are page in bits 0-2 (set through comp.e) and offsetFraction in bits 3-5 (set
        // through comp.d). 0x5b keeps the low two bits of each plus bit 6, and 18 is 2+16.
        int dirty = (changed & 0x70) == 0 ? pageDirty | (comp.d(offsetFraction) ? 32 : 16) : pageDirty;
        if ((dirty & 0x5b) == 18 && comp.A()) {
            comp.O();
        } else {
            // visibility is 1 at offset 0 and 0 at offset 1. The scale target 0.08*visibility+0.92
            // gives 1.0 at offset 0, 0.96 at 0.5 and 0.92 at 1. Nothing bounds offsetFraction
            // here, so -0.5 gives visibility 1.5 and a target of 1.04.
            float visibility = 1.0F - offsetFraction;
            w2_2 scale = androidx.compose.animation.core.b_2.a(0.08F * visibility + 0.92F,
                    e0_2.t(420, 0, u_2.a, 2), "scale", comp, 3072, 20);
            m_2 pageModifier = androidx.compose.foundation.layout.a_2.p(w0_2.c, 28, 0.0F, 2);
            comp.T(514286877);
            // (dirty & 0x70) == 32 holds when offsetFraction's slot carries 32, the code set when
            // comp.d(offsetFraction) returned true. Combined with | so that all three checks run,
            // any of them being true rebuilds the layer block.
            boolean invalid = comp.d(visibility) | (dirty & 0x70) == 32 | comp.g(scale);
            Object remembered = comp.J();
            if (invalid || remembered == i_2.a) {
                remembered = new OnboardingScreenKt$GuideVisualPage$1$1(visibility, offsetFraction, scale);
                comp.g0(remembered);
            }
            v6.c_2 layerBlock = (v6.c_2) remembered;
            comp.s(false);
            m_2 layered = z_2.n(pageModifier, layerBlock);
            g0_2 boxPolicy = androidx.activity.b_2.g(comp, 733328855, t_2.h, false, comp, -1323940314);
            int boxKey = comp.P;
            m1_2 boxLocals = comp.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 nodeFactory = f_2.b;
            androidx.compose.runtime.internal.b_2 boxContent = p_2.k(layered);
            if (!(comp.a instanceof d_2)) {
                x_2.v();
                throw null;
            }
            comp.W();
            if (comp.O) {
                comp.n(nodeFactory);
            } else {
                comp.j0();
            }
            x_2.K(comp, boxPolicy, f_2.e);
            x_2.K(comp, boxLocals, f_2.d);
            v6.e_2 setKeyHash = f_2.f;
            if (comp.O || !kotlin.coroutines.e_2.a(comp.J(), boxKey)) {
                androidx.activity.b_2.s(boxKey, comp, boxKey, setKeyHash);
            }
            androidx.activity.b_2.t(0, boxContent, new b2_2(comp), comp, 2058660585);
            // page 0 shows VisualLiveWatermark and 1 shows VisualTemplates. Every other value,
            // including 2, negatives and numbers past the list, shows VisualDiary. Each branch
            // passes its own constant to comp.T.
            if (page != 0) {
                if (page != 1) {
                    comp.T(262535966);
                    VisualDiary(comp, 0);
                } else {
                    comp.T(262535928);
                    VisualTemplates(comp, 0);
                }
            } else {
                comp.T(262535889);
                VisualLiveWatermark(comp, 0);
            }
            androidx.activity.b_2.x(comp, false, false, true, false);
            comp.s(false);
        }
        t1_2 restartScope = comp.u();
        if (restartScope != null) {
            // The stored object holds page, offsetFraction and the caller's changed value.
            restartScope.d = new OnboardingScreenKt$GuideVisualPage$3(page, offsetFraction, changed);
        }
    }
}
