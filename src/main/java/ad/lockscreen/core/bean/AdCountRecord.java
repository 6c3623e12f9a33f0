package ad.lockscreen.core.bean;

import java.io.Serializable;

/**
 * How often something happened on a day (date as TimeUtil.getCurrentDate()).
 */
public class AdCountRecord implements Serializable {
    public String date;
    public int num;

    public AdCountRecord(String date, int num) {
        this.date = date;
        this.num = num;
    }
}
