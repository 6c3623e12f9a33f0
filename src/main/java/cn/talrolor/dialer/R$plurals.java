package cn.talrolor.dialer;

/**
 * Type byte 0x0D follows mipmap's 0x0C; this is entry 0.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}
