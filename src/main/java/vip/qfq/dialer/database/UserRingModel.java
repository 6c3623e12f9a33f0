package vip.qfq.dialer.database;

/**
 * A call show set by the user: its video and audio files, and the phone number it is for (none for
 * the common show played for every caller).
 */
public class UserRingModel {
    private String videoLocalPath;
    private String audioLocalPath;
    private String phoneNumber;

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
