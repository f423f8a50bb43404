/*
 * Supplies one of thirty fixed pieces of slot content, chosen by the integer given at
 * construction, to callers that invoke it with a c2.r_2 and a packed int. Every branch runs the
 * same guard on the int's two low bits first. When the guard passes, the branch hands either a
 * vector image or a localized string from StringResources to a y1 call; when it fails, the branch
 * only calls V on the same object. Cases 6 and 8 build their vectors on first use and keep them in
 * static fields of other classes, so every later call reuses them. Every branch returns the same
 * unit value.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.chat.ChatStore2;
import app.ui3.ae_2;
import app.ui3.ff_2;
import app.ui3.ke_2;
import app.ui3.te_2;
import app.ui3.ve_2;
import app.ui3.wd_2;
import app.ui3.zf_2;
import strings.StringResources;
import app.ui2.ThemeColors;

import java.util.ArrayList;

/**
 * Implements bk.o's two-argument invoke; since type is final, one instance yields the same content
 * on every call.
 */
public final class ComposeSlotContent implements bk.o {
    /**
     * Case selector read on every invoke: 0 to 28 pick their own branch, and any other value,
     * including negatives and 29 upward, falls to the default copy label.
     */
    public final int type;

    public ComposeSlotContent(int type) {
        this.type = type;
    }

    /**
     * Every branch casts o to c2.r_2 and o2 to Number, so a wrong argument type fails with
     * ClassCastException before anything is passed on; each branch returns, so nothing runs after
     * the switch.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Shared return value, returned whether or not the guard passed.
        oj.a0_2 unit = oj.a0_2.a;
        // z is never reassigned, so the ternaries in cases 6, 8, 10, 13 and 14 reduce to the same
        // plain != 2 test the other cases use.
        boolean z = false;
        switch (type) {
            case 0:
                c2.r_2 composer = (c2.r_2) o;
                int intValue = ((Number) o2).intValue();
                // S receives the low bit and whether the two low bits differ from 2. For o2 = 2
                // that is 0 and false, so the else branch calls V; for 3 it is 1 and true, and for
                // 0 it is 0 and true, so the content call runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // In this file every y1.v1.b call that passes null as its second argument
                    // passes 48 as its sixth, and every call with a description string passes 0;
                    // the fourth argument here is the s field of what composer.j returns for
                    // y1.r0_2.a.
                    y1.v1.b(fc.i0_2.b(), null, null, ((y1.p0_2) composer.j(y1.r0_2.a)).s, composer, 48, 4);
                } else {
                    // Reached only when the guard fails; no string is looked up and no vector is
                    // fetched on this path.
                    composer.V();
                }
                return unit;

            case 1:
                c2.r_2 composer2 = (c2.r_2) o;
                int intValue2 = ((Number) o2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The last int is 12 here but 4 in case 0: across this file y1.v1.b gets 12
                    // whenever its fourth argument is 0L and 4 whenever a value is supplied, so
                    // the bit worth 8 tracks that argument.
                    y1.v1.b(ve_2.b(), StringResources.getString(R.string.clear), null, 0L, composer2, 0, 12);
                } else {
                    composer2.V();
                }
                return unit;


            case 2:
                c2.r_2 composer10 = (c2.r_2) o;
                int intValue10 = ((Number) o2).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Each text case passes the string first among nineteen arguments, followed by
                    // fixed nulls, zeros and false, and ends with 0, 0 and 131070 after the
                    // composer.
                    y1.t6_2.b(StringResources.getString(R.string.abandon_identity_title), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                return unit;

            case 3:
                c2.r_2 composer11 = (c2.r_2) o;
                int intValue11 = ((Number) o2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Same call shape as case 2; only the string resource differs.
                    y1.t6_2.b(StringResources.getString(R.string.abandon_identity_body), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                return unit;

            case 4:
                c2.r_2 composer12 = (c2.r_2) o;
                int intValue12 = ((Number) o2).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // ThemeColors.primaryColor() fills the fourth argument, so the last int is 4
                    // rather than 12; case 5 looks up the same new_chat string as text.
                    y1.v1.b(ff_2.a(), StringResources.getString(R.string.new_chat), null, ThemeColors.primaryColor(), composer12, 0, 4);
                } else {
                    composer12.V();
                }
                return unit;

            case 5:
                c2.r_2 composer13 = (c2.r_2) o;
                int intValue13 = ((Number) o2).intValue();
                if (composer13.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.new_chat), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                return unit;

            case 6:
                c2.r_2 composer14 = (c2.r_2) o;
                int intValue14 = ((Number) o2).intValue();
                if (composer14.S(intValue14 & 1, (intValue14 & 3) != 2 ? true : z)) {
                    // The icon is built once and cached for later calls.
                    b3.f_2 imageVectorCache = fc.m_2.a;
                    // A null field means no earlier call finished building; because the field is
                    // written only after b() returns, a build that throws leaves it null and the
                    // next call starts over.
                    if (imageVectorCache == null) {
                        b3.e_2 imageVectorBuilder = new b3.e_2("Filled.PersonAddAlt1", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = b3.i0_2.a;
                        // One brush made from v2.s_2.b serves the single group this case adds.
                        v2.o0 solidColorBrush = new v2.o0(v2.s_2.b);
                        // The path starts from s6.d_2.d(13.0f, 8.0f) rather than an empty b3.g_2
                        // as in case 8; a() follows each of the three runs of commands, and all of
                        // them accumulate in pathBuilder.e.
                        b3.g_2 pathBuilder = s6.d_2.d(13.0f, 8.0f);
                        pathBuilder.d(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.k(5.0f, 5.79f, 5.0f, 8.0f);
                        pathBuilder.l(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.k(13.0f, 10.21f, 13.0f, 8.0f);
                        pathBuilder.a();
                        pathBuilder.j(15.0f, 10.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.g(3.0f);
                        pathBuilder.o(3.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.o(-3.0f);
                        pathBuilder.g(3.0f);
                        pathBuilder.o(-2.0f);
                        pathBuilder.g(-3.0f);
                        pathBuilder.n(7.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.o(3.0f);
                        pathBuilder.f(15.0f);
                        pathBuilder.a();
                        pathBuilder.j(1.0f, 18.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.g(16.0f);
                        pathBuilder.o(-2.0f);
                        pathBuilder.d(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.k(1.0f, 15.34f, 1.0f, 18.0f);
                        pathBuilder.a();
                        // Every command gathered in pathBuilder.e goes in as one group with the
                        // one brush, and only then is b() called to produce the value that gets
                        // cached.
                        b3.e_2.a(imageVectorBuilder, pathBuilder.e, solidColorBrush);
                        imageVectorCache = imageVectorBuilder.b();
                        // Written to fc.m_2.a, a static field outside this class, so later calls
                        // from any type-6 instance skip the build.
                        fc.m_2.a = imageVectorCache;
                    }
                    // Fresh and cached values reach this same call, so first and later calls
                    // differ only in the composer passed.
                    y1.v1.b(imageVectorCache, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.V();
                }
                return unit;

            case 7:
                c2.r_2 composer3 = (c2.r_2) o;
                int intValue3 = ((Number) o2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.new_group), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return unit;

            case 8:
                c2.r_2 composer4 = (c2.r_2) o;
                int intValue4 = ((Number) o2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    // The icon is built once and cached for later calls.
                    b3.f_2 imageVectorCache2 = id.a_2.c;
                    if (imageVectorCache2 == null) {
                        // Unlike case 6, this builder receives four groups, each with its own
                        // v2.o0 made from the same long j, so they share one value but not one
                        // brush object.
                        b3.e_2 imageVectorBuilder2 = new b3.e_2("Filled.GroupAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = b3.i0_2.a;
                        long j = v2.s_2.b;
                        v2.o0 solidColorBrush2 = new v2.o0(j);
                        // The first group comes from a b3.g_2 builder; the other three are
                        // assembled by hand as lists of b3 objects.
                        b3.g_2 pathBuilder2 = new b3.g_2();
                        pathBuilder2.j(22.0f, 9.0f);
                        pathBuilder2.i(0.0f, -2.0f);
                        pathBuilder2.i(-2.0f, 0.0f);
                        pathBuilder2.i(0.0f, 2.0f);
                        pathBuilder2.i(-2.0f, 0.0f);
                        pathBuilder2.i(0.0f, 2.0f);
                        pathBuilder2.i(2.0f, 0.0f);
                        pathBuilder2.i(0.0f, 2.0f);
                        pathBuilder2.i(2.0f, 0.0f);
                        pathBuilder2.i(0.0f, -2.0f);
                        pathBuilder2.i(2.0f, 0.0f);
                        pathBuilder2.i(0.0f, -2.0f);
                        pathBuilder2.a();
                        b3.e_2.a(imageVectorBuilder2, pathBuilder2.e, solidColorBrush2);
                        v2.o0 solidColorBrush3 = new v2.o0(j);
                        // Each list is sized 32 up front, well above the six or seven entries it
                        // receives, so none of them grows.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new b3.o(8.0f, 12.0f));
                        arrayList.add(new b3.t_2(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f));
                        arrayList.add(new b3.y_2(-1.79f, -4.0f, -4.0f, -4.0f));
                        arrayList.add(new b3.q_2(4.0f, 5.79f, 4.0f, 8.0f));
                        arrayList.add(new b3.q_2(5.79f, 12.0f, 8.0f, 12.0f));
                        // One shared b3.k_2.c object ends every hand-built list instead of a new
                        // instance per list.
                        b3.k_2 pathClose = b3.k_2.c;
                        arrayList.add(pathClose);
                        // Groups go in this order: the b3.g_2 group, then arrayList, arrayList2,
                        // arrayList3 and arrayList4, and b() is called only after the last one.
                        b3.e_2.a(imageVectorBuilder2, arrayList, solidColorBrush3);
                        v2.o0 solidColorBrush4 = new v2.o0(j);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new b3.o(8.0f, 13.0f));
                        arrayList2.add(new b3.t_2(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f));
                        arrayList2.add(new b3.a0_2(3.0f));
                        arrayList2.add(new b3.u_2(16.0f));
                        arrayList2.add(new b3.a0_2(-3.0f));
                        arrayList2.add(new b3.l_2(16.0f, 14.34f, 10.67f, 13.0f, 8.0f, 13.0f));
                        arrayList2.add(pathClose);
                        b3.e_2.a(imageVectorBuilder2, arrayList2, solidColorBrush4);
                        v2.o0 solidColorBrush5 = new v2.o0(j);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new b3.o(12.51f, 4.05f));
                        arrayList3.add(new b3.l_2(13.43f, 5.11f, 14.0f, 6.49f, 14.0f, 8.0f));
                        arrayList3.add(new b3.y_2(-0.57f, 2.89f, -1.49f, 3.95f));
                        arrayList3.add(new b3.l_2(14.47f, 11.7f, 16.0f, 10.04f, 16.0f, 8.0f));
                        arrayList3.add(new b3.q_2(14.47f, 4.3f, 12.51f, 4.05f));
                        arrayList3.add(pathClose);
                        b3.e_2.a(imageVectorBuilder2, arrayList3, solidColorBrush5);
                        v2.o0 solidColorBrush6 = new v2.o0(j);
                        ArrayList arrayList4 = new ArrayList(32);
                        arrayList4.add(new b3.o(16.53f, 13.83f));
                        arrayList4.add(new b3.l_2(17.42f, 14.66f, 18.0f, 15.7f, 18.0f, 17.0f));
                        arrayList4.add(new b3.a0_2(3.0f));
                        arrayList4.add(new b3.u_2(2.0f));
                        arrayList4.add(new b3.a0_2(-3.0f));
                        arrayList4.add(new b3.l_2(20.0f, 15.55f, 18.41f, 14.49f, 16.53f, 13.83f));
                        arrayList4.add(pathClose);
                        b3.e_2.a(imageVectorBuilder2, arrayList4, solidColorBrush6);
                        imageVectorCache2 = imageVectorBuilder2.b();
                        // Cached in id.a_2.c, separate from case 6's field, so the two icons never
                        // overwrite each other.
                        id.a_2.c = imageVectorCache2;
                    }
                    // Same trailing ints as case 6, 48 and 12: no description and no fourth value.
                    y1.v1.b(imageVectorCache2, null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.V();
                }
                return unit;

            case 9:
                c2.r_2 composer5 = (c2.r_2) o;
                int intValue5 = ((Number) o2).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.my_chat_code), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return unit;

            case 10:
                c2.r_2 composer6 = (c2.r_2) o;
                int intValue6 = ((Number) o2).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    // fc.z_2.a() is called on every pass; this class does no caching of its own
                    // for this vector.
                    y1.v1.b(fc.z_2.a(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.V();
                }
                return unit;

            case 11:
                c2.r_2 composer7 = (c2.r_2) o;
                int intValue7 = ((Number) o2).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.message_requests), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return unit;


            case 12:
                c2.r_2 composer8 = (c2.r_2) o;
                int intValue8 = ((Number) o2).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ChatStore2 chatStore = ChatStore2.INSTANCE;
                    // The pending-thread count is read on every call, so each pass uses the list's
                    // size at that moment; it picks the form of the strangers_want_to_reach_you
                    // plural, and an empty list passes 0.
                    int size = ChatStore2.getPendingThreads().size();
                    // Same shape as the other text cases; only the string comes from getPlural,
                    // with an empty argument array.
                    y1.t6_2.b(
                            StringResources.getPlural(new Object[0], R.plurals.strangers_want_to_reach_you, size),
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                return unit;

            case 13:
                c2.r_2 composer9 = (c2.r_2) o;
                int intValue9 = ((Number) o2).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    // The fourth argument is ThemeColors.primaryColor() and there is no
                    // description, so the trailing ints are 48 and 4.
                    y1.v1.b(zf_2.b(), null, null, ThemeColors.primaryColor(), composer9, 48, 4);
                } else {
                    composer9.V();
                }
                return unit;

            case 14:
                c2.r_2 composer15 = (c2.r_2) o;
                int intValue15 = ((Number) o2).intValue();
                if (composer15.S(intValue15 & 1, (intValue15 & 3) != 2 ? true : z)) {
                    y1.v1.b(te_2.a(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.V();
                }
                return unit;

            case 15:
                c2.r_2 composer16 = (c2.r_2) o;
                int intValue16 = ((Number) o2).intValue();
                if (composer16.S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Only cases 15 and 20 give y1.t6_2.b a fourth argument, fc.z_2.c(17);
                    // alongside it the last three ints become 3072, 0 and 131062, which is 131070
                    // with the bit worth 8 cleared, the same pattern as for y1.v1.b.
                    y1.t6_2.b(StringResources.getString(R.string.chat_master_key), null, 0L, fc.z_2.c(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 3072, 0, 131062);
                } else {
                    composer16.V();
                }
                return unit;

            case 16:
                c2.r_2 composer17 = (c2.r_2) o;
                int intValue17 = ((Number) o2).intValue();
                if (composer17.S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.sign_out_all_other_devices), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.V();
                }
                return unit;

            case 17:
                c2.r_2 composer18 = (c2.r_2) o;
                int intValue18 = ((Number) o2).intValue();
                if (composer18.S(intValue18 & 1, (intValue18 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.revoke_devices_warning), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.V();
                }
                return unit;

            case 18:
                c2.r_2 composer19 = (c2.r_2) o;
                int intValue19 = ((Number) o2).intValue();
                if (composer19.S(intValue19 & 1, (intValue19 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.other_devices_signed_out), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.V();
                }
                return unit;

            case 19:
                c2.r_2 composer20 = (c2.r_2) o;
                int intValue20 = ((Number) o2).intValue();
                if (composer20.S(intValue20 & 1, (intValue20 & 3) != 2)) {
                    // Cases 19 and 21 are identical: the ae_2.a() vector with the back string as
                    // its description.
                    y1.v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer20, 0, 12);
                } else {
                    composer20.V();
                }
                return unit;

            case 20:
                c2.r_2 composer21 = (c2.r_2) o;
                int intValue21 = ((Number) o2).intValue();
                if (composer21.S(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Same call shape as case 15, with the chat_key_qr string.
                    y1.t6_2.b(StringResources.getString(R.string.chat_key_qr), null, 0L, fc.z_2.c(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 3072, 0, 131062);
                } else {
                    composer21.V();
                }
                return unit;

            case 21:
                c2.r_2 composer22 = (c2.r_2) o;
                int intValue22 = ((Number) o2).intValue();
                if (composer22.S(intValue22 & 1, (intValue22 & 3) != 2)) {
                    y1.v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer22, 0, 12);
                } else {
                    composer22.V();
                }
                return unit;

            case 22:
                c2.r_2 composer23 = (c2.r_2) o;
                int intValue23 = ((Number) o2).intValue();
                if (composer23.S(intValue23 & 1, (intValue23 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.open_link_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.V();
                }
                return unit;

            case 23:
                c2.r_2 composer24 = (c2.r_2) o;
                int intValue24 = ((Number) o2).intValue();
                if (composer24.S(intValue24 & 1, (intValue24 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.remove_from_group), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.V();
                }
                return unit;

            case 24:
                c2.r_2 composer25 = (c2.r_2) o;
                int intValue25 = ((Number) o2).intValue();
                if (composer25.S(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // As in case 0, the fourth argument is the s field from composer.j(y1.r0_2.a),
                    // but a description string is passed here, so the sixth int is 0 rather than
                    // 48.
                    y1.v1.b(wd_2.a(), StringResources.getString(R.string.attach_media), null, ((y1.p0_2) composer25.j(y1.r0_2.a)).s, composer25, 0, 4);
                } else {
                    composer25.V();
                }
                return unit;

            case 25:
                c2.r_2 composer26 = (c2.r_2) o;
                int intValue26 = ((Number) o2).intValue();
                if (composer26.S(intValue26 & 1, (intValue26 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.owner_must_transfer_first), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.V();
                }
                return unit;

            case 26:
                c2.r_2 composer27 = (c2.r_2) o;
                int intValue27 = ((Number) o2).intValue();
                if (composer27.S(intValue27 & 1, (intValue27 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.owner_must_transfer_body), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    composer27.V();
                }
                return unit;

            case 27:
                c2.r_2 composer28 = (c2.r_2) o;
                int intValue28 = ((Number) o2).intValue();
                if (composer28.S(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // ke_2.a() with a description and the primary theme color, which gives 0 and 4
                    // as the trailing ints.
                    y1.v1.b(ke_2.a(), StringResources.getString(R.string.call_voice), null, ThemeColors.primaryColor(), composer28, 0, 4);
                } else {
                    composer28.V();
                }
                return unit;

            case 28:
                c2.r_2 composer29 = (c2.r_2) o;
                int intValue29 = ((Number) o2).intValue();
                if (composer29.S(intValue29 & 1, (intValue29 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.report_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                } else {
                    composer29.V();
                }
                return unit;

            // Handles what a case 29 would, plus any unexpected type, so every value of type
            // reaches a return.
            default:
                c2.r_2 composer30 = (c2.r_2) o;
                int intValue30 = ((Number) o2).intValue();
                if (composer30.S(intValue30 & 1, (intValue30 & 3) != 2)) {
                    y1.t6_2.b(StringResources.getString(R.string.copy), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                } else {
                    composer30.V();
                }
                return unit;
        }
    }
}
