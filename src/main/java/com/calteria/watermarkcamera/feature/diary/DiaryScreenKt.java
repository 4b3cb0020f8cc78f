/*
 * Composable functions for the diary list screen, written against the raw composer. DiaryScreen
 * only wraps its content lambda in AppTheme; the other functions build UI directly. Each of those
 * turns the caller's changed bits into a dirty mask with three bits per parameter. It skips the
 * body when every slot holds its low value and composer.A() is true; otherwise it emits nodes
 * through one repeated open, set and content sequence. DiaryFilterChips drives two FilterChip
 * calls from a DiaryFilter, and DiaryGridCell fills its card with cellColor. Every function ends
 * by storing a restart lambda on the scope returned by composer.u(), when there is one.
 */
package com.calteria.watermarkcamera.feature.diary;

import a2.t_2;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.n2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.m_2;

import com.calteria.watermarkcamera.data.diary.DiaryEntity;
import com.calteria.watermarkcamera.ui.theme.AppColors;
import com.calteria.watermarkcamera.ui.theme.ThemeKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.x_2;

import w.f_2;

public abstract class DiaryScreenKt {

    public static final long background = z_2.c(4294176484L);

    /**
     * Passed to g_2.e as the card color of every DiaryGridCell.
     */
    public static final long cellColor = z_2.c(4294966261L);

    /**
     * Reads no bits of changed itself and always calls AppTheme, so it never skips; changed only
     * travels into the restart lambda stored at the end.
     */
    public static final void DiaryScreen(
            final DiaryViewModel diaryViewModel,
            final v6.c_2 onOpenEntry,
            j_2 rawComposer,
            final int changed
    ) {
        kotlin.coroutines.e_2.f("viewModel", diaryViewModel);
        kotlin.coroutines.e_2.f("onOpenEntry", onOpenEntry);
        n_2 composer = (n_2) rawComposer;

        composer.U(-1446294282);
        ThemeKt.AppTheme(
                false,
                (kotlin.jvm.functions.Function2) f_2.A(composer, -1383618328, new DiaryScreenKt$DiaryScreen$1(diaryViewModel, onOpenEntry)),
                composer,
                54,
                0
        );
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DiaryScreenKt$DiaryScreen$2(diaryViewModel, onOpenEntry, changed);
        }
    }

    /**
     * Slots are label (mask 14, asked through g), selected (mask 112, through h) and onClick (mask
     * 896, through i). A slot the caller leaves at 0 gets the higher value of its pair (4, 32 or
     * 256) when the composer answers true, and the lower value (2, 16 or 128) otherwise.
     */
    public static final void FilterChip(final String label, final boolean selected, final v6.a_2 onClick, final j_2 rawComposer, final int changed) {
        int dirty;
        n_2 composer = (n_2) rawComposer;
        composer.U(-1100606192);

        if ((changed & 14) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }

        // 731 keeps the low two bits of each slot plus bit 512, and 146 is 2 + 16 + 128. So the
        // test needs every slot at its lower value and bit 512 clear. Example: label 2, selected
        // 16 and onClick 128 give 146; if composer.A() then returns true, only composer.O() runs
        // and the body below is not executed.
        if ((dirty & 731) == 146 && composer.A()) {
            composer.O();
        } else {
            // Selection switches three things together: text color (Ink, or Ink through r_2.b at
            // 0.45f), weight (n_2.e or n_2.d) and chip fill (Accent or r_2.f).
            long textColor = selected ? AppColors.Ink : r_2.b(AppColors.Ink, 0.45f);

            long fontSize = androidx.compose.ui.text.platform.extensions.b_2.I(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.n_2.e
                    : androidx.compose.ui.text.font.n_2.d;
            // The modifier is built inside out: g_2.b with a size-17 shape, then g_2.e with the
            // fill, then g_2.j with onClick, then a_2.o with 12f and 6f. (dirty & 14) | 0xc00
            // forwards label's slot into the first slot of n2_2.b, whose first argument is label;
            // a label slot of 4 gives 3076.
            n2_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.g_2.j(androidx.compose.foundation.g_2.e(
                            g_2.b(androidx.compose.ui.j_2.b, m0.f_2.a(17)),
                            selected ? AppColors.Accent : r_2.f), onClick), 12f, 6f),
                    textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 0xc00, 0, 131024
            );
        }
        t1_2 scope = composer.u();
        // scope.d receives a lambda built from the same arguments and the caller's changed, not
        // dirty; when composer.u() returns null, nothing is stored.
        if (scope != null) {
            scope.d = new DiaryScreenKt$FilterChip$1(label, selected, onClick, changed);
        }
    }

    /**
     * Bits 1, 2 and 4 of defaults mark filter, onSelect and modifier as omitted. An omitted
     * argument's slot is set to 6, 48 or 384 without any check, and an omitted modifier becomes
     * androidx.compose.ui.j_2.b.
     */
    public static final void DiaryFilterChips(
            final DiaryFilter filter, v6.c_2 onSelect, m_2 modifier, j_2 rawComposer, final int changed, final int defaults
    ) {
        int dirty;
        m_2 modifier2;

        n_2 composer = (n_2) rawComposer;
        composer.U(1509224746);

        // An omitted filter gets slot 6, which still passes the skip test because 6 & 3 = 2.
        // Likewise 48 & 24 = 16 and 384 & 192 = 128, so omitted arguments never force the body to
        // run.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.g(filter) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.i(onSelect) ? 32 : 16;
        }

        // modifierDefault is checked again inside the body, where a nonzero value replaces
        // modifier2 with j_2.b. On the skip path, modifier2 stays the argument as passed.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }

        if ((dirty & 731) == 146 && composer.A()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.j_2.b;
            }

            // One radius value feeds both the g_2.b shape and the shape given to g_2.f with width
            // 1f, so the two outlines match. The fill and border colors are Ink through r_2.b at
            // 0.06f and 0.08f.
            float cornerRadius = 20;
            m_2 clipped = g_2.b(modifier2, m0.f_2.a(cornerRadius));
            long ink = AppColors.Ink;
            m_2 rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.g_2.f(
                            androidx.compose.foundation.g_2.e(
                                    clipped,
                                    r_2.b(ink, 0.06f)),
                            1f, r_2.b(ink, 0.08f), m0.f_2.a(cornerRadius)
                    ),
                    3f
            );

            // The row policy comes from t0_2.a, with spacing 2f from j_2.g and alignment t_2.m.
            // The T calls and the node opened below are followed, after the second chip, by four s
            // calls (false, true, false, false), and the two sides are kept in step.
            h_2 arrangement = androidx.compose.foundation.layout.j_2.g(2f);
            composer.T(693286680);
            g0_2 row = t0_2.a(arrangement, t_2.m, composer);
            composer.T(-1323940314);
            int compositeKeyHash = composer.P;
            m1_2 localMap = composer.o();
            androidx.compose.ui.node.g_2.W.getClass();
            v6.a_2 constructor = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.k(rowModifier);

            // x_2.v() is called and throw null follows, so the node code below runs only when
            // composer.a is a d_2; if v returns, throw null raises a NullPointerException.
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.v();
                throw null;
            }

            composer.W();
            // composer.O chooses between n with the node constructor f_2.b and j0. The same flag
            // also forces the f_2.f call below, which otherwise runs only when composer.J()
            // differs from the hash read from composer.P.
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.j0();
            }

            x_2.K(composer, row, androidx.compose.ui.node.f_2.e);
            x_2.K(composer, localMap, androidx.compose.ui.node.f_2.d);

            v6.e_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.f;
            if (composer.O || !kotlin.coroutines.e_2.a(composer.J(), compositeKeyHash)) {
                androidx.activity.b_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            androidx.activity.b_2.t(0, content, new b2_2(composer), composer, 2058660585);

            // Only ALL selects the first chip, and only FAVORITES selects the second; any other
            // filter, or null, leaves both chips unselected.
            boolean allSelected = filter == DiaryFilter.ALL;

            composer.T(263860002);
            int callbackChanged = dirty & 112;

            // Both chip callbacks are rebuilt only when onSelect's slot is exactly 32, or when
            // the stored value is still the empty marker i_2.a. A slot of 16, or 48 from an
            // omitted argument (48 & 112 = 48), reuses the stored object.
            boolean invalidAll = callbackChanged == 32;
            // The object read by composer.J() is reused unless the rule above calls for a new
            // lambda, which is then handed to composer.g0. The two chips do this under different T
            // keys (263860002 and 263860168).
            Object onAllClick = composer.J();

            Object empty = i_2.a;
            if (invalidAll || onAllClick == empty) {
                onAllClick = new DiaryScreenKt$DiaryFilterChips$1$1$1(onSelect);
                composer.g0(onAllClick);
            }
            composer.s(false);
            // Passing changed 6 sets label's slot to 6. The composer is then not asked about the
            // literal label, and 6 & 3 = 2 lets that slot pass the skip test, while selected and
            // onClick are still checked through h and i.
            FilterChip("\u5168\u90e8", allSelected, (v6.a_2) onAllClick, composer, 6);

            boolean favoritesSelected = filter == DiaryFilter.FAVORITES;

            composer.T(263860168);
            boolean invalidFavorites = callbackChanged == 32;
            Object onFavoritesClick = composer.J();
            if (invalidFavorites || onFavoritesClick == empty) {
                onFavoritesClick = new DiaryScreenKt$DiaryFilterChips$1$2$1(onSelect);
                composer.g0(onFavoritesClick);
            }
            composer.s(false);
            FilterChip("\u6536\u85cf", favoritesSelected, (v6.a_2) onFavoritesClick, composer, 6);

            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            // modifier2 is j_2.b here only when the body ran with bit 4 of defaults set. defaults
            // is passed on unchanged, so the lambda carries the same omitted-argument bits.
            scope.d = new DiaryScreenKt$DiaryFilterChips$2(filter, onSelect, modifier2, changed, defaults);
        }
    }

    /**
     * Slots are entity (mask 14, asked through g), onClick (mask 112, through i) and onIconClick
     * (mask 896, through i); the same 731/146 test as in FilterChip decides skipping.
     */
    public static final void DiaryGridCell(
            final DiaryEntity entity, final v6.a_2 onClick, final v6.a_2 onIconClick, j_2 rawComposer, final int changed
    ) {
        int dirty;
        n_2 composer = (n_2) rawComposer;
        composer.U(-632557068);

        if ((changed & 14) == 0) {
            dirty = (composer.g(entity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.i(onIconClick) ? 256 : 128;
        }

        if ((dirty & 731) == 146 && composer.A()) {
            composer.O();
        } else {
            // A new SimpleDateFormat is built each time the body runs. It uses the JVM default
            // time zone and pads month and day to two digits each, so single-digit values get a
            // leading 0.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);

            // Caption falls back to the place text, then to the date, when blank.
            String customText = entity.getCustomText();
            if (kotlin.text.h_2.s(customText)) {
                customText = entity.getPlaceText();
                if (kotlin.text.h_2.s(customText)) {
                    // When both texts are blank, the caption becomes the same MM/dd string as the
                    // date line built later, so the cell shows that string twice.
                    customText = dateFormat.format(new Date(entity.getCreatedAt()));
                }
            }

            // The card modifier chain, from inside out, is w0_2.e on j_2.b, a_2.f with 0.85f,
            // g_2.b with a size-14 shape, g_2.e with cellColor, then g_2.j with onClick.
            // onIconClick is not part of it and goes to the separate button at the end.
            m_2 cardModifier = androidx.compose.foundation.g_2.j(androidx.compose.foundation.g_2.e(g_2.b(
                    androidx.compose.foundation.layout.a_2.f(w0_2.e(androidx.compose.ui.j_2.b), 0.85f), m0.f_2.a(14)), cellColor), onClick);

            // The card box policy comes from layout n_2.c with alignment t_2.d; the caption box
            // reuses the same alignment through b_2.g.
            composer.T(733328855);
            androidx.compose.ui.f_2 alignment = t_2.d;
            g0_2 cardPolicy = androidx.compose.foundation.layout.n_2.c(alignment, false, composer);
            composer.T(-1323940314);
            int compositeKeyHash = composer.P;
            m1_2 cardLocals = composer.o();
            androidx.compose.ui.node.g_2.W.getClass();
            // constructor and, at the hash step, setCompositeKeyHash are read once here and reused
            // for the caption box and text column nodes.
            v6.a_2 constructor = androidx.compose.ui.node.f_2.b;
            androidx.compose.runtime.internal.b_2 cardContent = p_2.k(cardModifier);

            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.v();
                throw null;
            }

            composer.W();
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.j0();
            }

            x_2.K(composer, cardPolicy, androidx.compose.ui.node.f_2.e);
            x_2.K(composer, cardLocals, androidx.compose.ui.node.f_2.d);

            v6.e_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.f;
            if (composer.O || !kotlin.coroutines.e_2.a(composer.J(), compositeKeyHash)) {
                androidx.activity.b_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            androidx.activity.b_2.t(0, cardContent, new b2_2(composer), composer, 2058660585);

            q_2 boxScope = q_2.a;
            // The first child emitted inside the card: f_2.n receives the entry's URI together
            // with w0_2.c and t_2.Y, ahead of the bottom strip.
            f_2.n(entity.getUri(), null, w0_2.c, t_2.Y, composer, 1573296);

            // The strip modifier comes from boxScope.a with t_2.k on a w0_2.e base; the icon
            // button later uses boxScope.a with t_2.f on the same card box scope.
            m_2 bottomStrip = boxScope.a(w0_2.e(androidx.compose.ui.j_2.b), t_2.k);
            // The two gradient stops come in order: r_2.f first, then r_2.b passed through r_2.b
            // with 0.72f. The array is wrapped by f0.e_2.U and coil.util.j_2.h0 before it reaches
            // g_2.c.
            r_2[] gradient = new r_2[2];
            gradient[0] = new r_2(r_2.f);
            gradient[1] = new r_2(r_2.b(r_2.b, 0.72f));

            m_2 gradientBackground = androidx.compose.foundation.g_2.c(bottomStrip, coil.util.j_2.h0(f0.e_2.U(gradient)), null, 6);
            float padding = 10;
            m_2 paddingAll = androidx.compose.foundation.layout.a_2.o(gradientBackground, padding, padding);

            // b_2.g receives the same keys that open the card box (733328855 and -1323940314) plus
            // the card's alignment, and returns the caption box policy.
            g0_2 captionPolicy = androidx.activity.b_2.g(composer, 733328855, alignment, false, composer, -1323940314);
            int compositeKeyHash2 = composer.P;
            m1_2 captionLocals = composer.o();
            androidx.compose.runtime.internal.b_2 captionContent = p_2.k(paddingAll);

            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.v();
                throw null;
            }

            composer.W();
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.j0();
            }

            x_2.K(composer, captionPolicy, androidx.compose.ui.node.f_2.e);
            x_2.K(composer, captionLocals, androidx.compose.ui.node.f_2.d);

            if (composer.O || !kotlin.coroutines.e_2.a(composer.J(), compositeKeyHash2)) {
                androidx.activity.b_2.s(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }

            // Here the content lambda is invoked directly and T(2058660585) follows. The card
            // passes the same key to b_2.t in a single call.
            captionContent.invoke(new b2_2(composer), composer, Integer.valueOf(0));
            composer.T(2058660585);

            composer.T(-483455358);
            // The column policy comes from layout t_2.a with j_2.c and t_2.o. Its own modifier is
            // plain j_2.b, so the 10 and 10 values go only to the caption box's a_2.o.
            g0_2 textColumnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.j_2.c, t_2.o, composer);
            composer.T(-1323940314);
            int compositeKeyHash3 = composer.P;
            m1_2 textColumnLocals = composer.o();
            androidx.compose.runtime.internal.b_2 textColumnContent = p_2.k(androidx.compose.ui.j_2.b);

            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.v();
                throw null;
            }

            composer.W();
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.j0();
            }

            x_2.K(composer, textColumnPolicy, androidx.compose.ui.node.f_2.e);
            x_2.K(composer, textColumnLocals, androidx.compose.ui.node.f_2.d);

            if (composer.O || !kotlin.coroutines.e_2.a(composer.J(), compositeKeyHash3)) {
                androidx.activity.b_2.s(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }

            textColumnContent.invoke(new b2_2(composer), composer, Integer.valueOf(0));
            composer.T(2058660585);

            String format = dateFormat.format(new Date(entity.getCreatedAt()));
            kotlin.coroutines.e_2.e("format(...)", format);

            long dateSize = androidx.compose.ui.text.platform.extensions.b_2.I(11);

            n2_2.b(
                    format, null, AppColors.Accent, dateSize, null, androidx.compose.ui.text.font.n_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
            );

            long captionColor = r_2.c;
            long captionSize = androidx.compose.ui.text.platform.extensions.b_2.I(13);
            kotlin.coroutines.e_2.c(customText);
            n2_2.b(
                    customText, null, captionColor, captionSize, null, androidx.compose.ui.text.font.n_2.d, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786
            );

            // Each b_2.x call takes the same four booleans as the s(false), s(true), s(false),
            // s(false) run that ends the row in DiaryFilterChips. These two follow the text column
            // and the caption box, and the one after the icon button follows the card, matching
            // the three W calls.
            androidx.activity.b_2.x(composer, false, true, false, false);
            androidx.activity.b_2.x(composer, false, true, false, false);

            m_2 iconModifier = androidx.compose.foundation.layout.a_2.n(
                    boxScope.a(androidx.compose.ui.j_2.b, t_2.f), 2f
            );

            // ((dirty >> 6) & 14) moves onIconClick's slot (128 or 256) down to 2 or 4. That is
            // the first slot of the callee, whose first argument is onIconClick; for example, 256
            // gives 4, so the flags become 0x30004. The icon content lambda is keyed -2057760361
            // and built from entity.
            androidx.compose.material3.g_2.c(onIconClick, iconModifier, false, null, null,
                    f_2.A(composer, -2057760361, new DiaryScreenKt$DiaryGridCell$1$2(entity)), composer,
                    ((dirty >> 6) & 14) | 0x30000, 28);
            androidx.activity.b_2.x(composer, false, true, false, false);
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DiaryScreenKt$DiaryGridCell$2(entity, onClick, onIconClick, changed);
        }
    }
}
