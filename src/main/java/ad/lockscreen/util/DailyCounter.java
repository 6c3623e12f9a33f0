package ad.lockscreen.util;

import com.blankj.utilcode.util.CacheDiskUtils;

import ad.lockscreen.core.bean.AdCountRecord;

/**
 * Counts per key and day, kept in the disk cache; a new day starts again from 0.
 */
public class DailyCounter {
    /** Today's record for the key, never null. */
    public static AdCountRecord getRecord(String key) {
        Object stored = CacheDiskUtils.getInstance().getSerializable(key);
        String today = TimeUtil.getCurrentDate();
        if (stored instanceof AdCountRecord && today.equals(((AdCountRecord) stored).date)) {
            return (AdCountRecord) stored;
        }
        return new AdCountRecord(today, 0);
    }

    public static void increment(String key) {
        AdCountRecord record = getRecord(key);
        record.num++;
        CacheDiskUtils.getInstance().put(key, record);
    }
}
