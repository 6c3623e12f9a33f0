package cn.talrolor.dialer;

/**
 * IDs start at 0x7F0E0000; openRawResource opens each as a stream.
 */
public final class R$raw {
    public static final int ksad_detail_loading_amin_new = 2131623936;
    public static final int movie = 2131623937;
    public static final int noti_top_icon = 2131623938;
    public static final int seting_phone_show = 2131623939;

    private R$raw() {
    }
}
