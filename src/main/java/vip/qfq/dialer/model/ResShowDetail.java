/*
 * Getter/setter holder for the detail of one show: the envelope carries status code, error and
 * timestamp, and its Model holds the show id, title, cover and detail-cover strings, audio and
 * video strings, nickname and a Star with a like count and a liked flag. The outer object holds
 * the Model and the Model holds the Star; nothing is computed, so every value reads back exactly
 * as it was set.
 */
package vip.qfq.dialer.model;

public class ResShowDetail {

    private int statuscode;
    private String error;
    private long timestamp;
    private Model model;

    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Inner (non-static) class: each instance keeps a hidden reference to an enclosing
     * ResShowDetail, so it can only be created through one.
     */
    public class Model {

        private int id;
        private String title;
        private String cover;
        private String detailcover;
        private String audio;
        private String video;
        private String nickname;
        private Star star;

        public String getAudio() {
            return audio;
        }

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public Star getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(Star star) {
            this.star = star;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * Declared on the outer class rather than inside Model, yet still an inner class that needs a
     * ResShowDetail instance; count is a long, so like totals beyond the int range fit.
     */
    public class Star {

        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }
    }
}
