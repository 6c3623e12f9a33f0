/*
 * Holds one address-book contact as an immutable value: the constructor sets the contact id, phone
 * number, display name and photo id once, and afterwards only getters read them; the class is
 * Serializable.
 */
package vip.qfq.dialer.model;

import java.io.Serializable;

/**
 * 通讯录联系人
 **/

public class DiverContact implements Serializable {
    private int contactId;
    private String phone;
    private String name;
    private long photoId;

    public DiverContact(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }


    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }


}
