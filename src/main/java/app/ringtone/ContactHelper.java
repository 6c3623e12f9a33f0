/*
 * Reads the device's phone contacts into an in-memory cache under the key "CACHE_ALL_CONTACT" and
 * looks contacts up by phone number from that cache. loadContacts fills the cache, the refresh
 * methods call it, and findContactByPhone reads it on an IO thread, refilling it when empty.
 * Numbers are stored and searched with spaces and hyphens removed, so lookups match regardless of
 * formatting. Photos are fetched separately by contact id, and checkPermissions reports whether
 * the overlay, phone-call, storage and contact permissions are all present.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import callback.listener.ContactCallback;
import app.permission.PermissionHelper;

import vip.qfq.dialer.model.DiverContact;

public class ContactHelper {

    public static void refreshContactCache(Context context) {
        loadContacts(context);
    }

    public static void refreshContactCacheAsync(final Context context) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                refreshContactCache(context);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    public static void findContactByPhone(final Context context, String phone, final ContactCallback<DiverContact> callback) {
        // Stripped the same way as in loadContacts, so "138 0013-8000" becomes "13800138000" and
        // can equal a cached number.
        final String findPhone = phone.replace(" ", "").replace("-", "");

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DiverContact>() {
            @Override
            public DiverContact doInBackground() {
                List<DiverContact> allContact = (List<DiverContact>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                // An empty or missing cache triggers a blocking reload on this IO thread; the
                // method still returns null and leaves the second lookup to onSuccess.
                if (allContact == null || allContact.isEmpty()) {
                    refreshContactCache(context);
                    return null;
                }
                for (DiverContact diverContact : allContact) {
                    if (findPhone.equals(diverContact.getPhone())) {
                        return diverContact;
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(DiverContact o) {
                // A null result here means either no match or that the cache was empty, so the
                // freshly loaded cache is scanned once more before reporting null.
                if (o == null) {
                    // the cache may have been filled by the background refresh
                    List<DiverContact> allContact = (List<DiverContact>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (allContact != null && !allContact.isEmpty()) {
                        for (DiverContact diverContact : allContact) {
                            if (findPhone.equals(diverContact.getPhone())) {
                                callback.onSuccess(diverContact);
                                return;
                            }
                        }
                    }
                }
                // Reached with the match from the background scan, or with null when neither scan
                // found the number.
                callback.onSuccess(o);
            }

            @Override
            public void onFail(Throwable e) {
                // Any exception thrown during the background lookup is reported as a plain error,
                // with no details passed on.
                callback.onError();
            }
        });
    }

    public static void loadContacts(Context context) {
        ContentResolver cr = context.getContentResolver();
        // With no resolver the cache is left as it was.
        if (cr == null) {
            return;
        }
        List<DiverContact> allContact = null;
        // Without READ_CONTACTS nothing is queried and the cached list is not replaced, so an
        // earlier result stays in use.
        if(PermissionUtils.isGranted("android.permission.READ_CONTACTS")) {
            String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID};
            Cursor phoneCursor = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
            if (phoneCursor == null) {
                return;
            }

            allContact = new ArrayList<>();
            while (phoneCursor.moveToNext()) {
                // Columns are read by position, so indexes 0 to 3 must follow the order of
                // PHONES_PROJECTION.
                int contactId = phoneCursor.getInt(0);
                String phone = phoneCursor.getString(1);
                if (phone == null) {
                    // Rows without a number are skipped because the lookup compares on the number.
                    continue;
                }
                String name = phoneCursor.getString(2);
                long photoId = phoneCursor.getLong(3);
                String trim = phone.replace(" ", "").replace("-", "");
                allContact.add(new DiverContact(contactId, trim, name, photoId));
            }
            phoneCursor.close();

            // The whole list replaces the previous cache entry only after the cursor has been
            // fully read.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", allContact);
        }
    }

    public static boolean checkPermissions(Context context) {
        boolean hasStorageContact  = PermissionHelper.getInstance().hasStorageAndContactPermissions(context);
        boolean hasPhoneCall = PermissionHelper.getInstance().hasPhoneCallPermissions(context);
        boolean canDrawOverLays = PermissionHelper.getInstance().canDrawOverlays(context);
        // Returns true only when all three checks pass.
        return canDrawOverLays && hasPhoneCall && hasStorageContact;
    }

    public static byte[] loadContactPhoto(Context context, int contactId, long photoId) {
        final ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return null;
        }
        byte[] photo = null;
        // A photoId of zero or less means no photo to fetch, so no query runs and null is
        // returned.
        if (photoId > 0) {
            Cursor c = cr.query(
                    ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Photo.PHOTO
                    }, ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " + ContactsContract.Data.MIMETYPE + " = ? and deleted = ?", new String[]{
                            String.valueOf(contactId),
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"
                    }, null);
            if (c.moveToNext()) {
                photo = c.getBlob(0);
            }
            c.close();
        }
        // An empty blob is treated the same as no photo and returned as null.
        if (photo != null && photo.length != 0) {
            return photo;
        }
        return null;
    }
}
