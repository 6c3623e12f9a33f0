/*
 * Serializable holder for a show listing: the envelope has status code, error and timestamp, and
 * its Model carries a list of Labels, a list of Shows and a flag for opening detail pages. Each
 * Label has an int id and text, and each Show carries an int labelId plus its own Star with like
 * count and liked flag. Every nested type implements Serializable, so the whole tree can be
 * written as one object graph.
 */
package vip.qfq.dialer.model;

import java.io.Serializable;
import java.util.List;

public class ResShowIndex implements Serializable {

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
     * Inner class instances hold a hidden reference to their ResShowIndex, so serializing a Model
     * on its own also serializes the enclosing envelope; the outer class being Serializable keeps
     * that from failing.
     */
    public class Model implements Serializable {
        /**
         * Both lists are stored and returned by reference, with no copying, and either stays null
         * if its setter is never called.
         */
        private List<Label> label;
        private List<Show> show;
        private boolean isOpenDetail;

        public List<Label> getLabel() {
            return label;
        }

        public List<Show> getShow() {
            return show;
        }

        public boolean isOpenDetail() {
            return isOpenDetail;
        }

        public void setLabel(List<Label> label) {
            this.label = label;
        }

        /**
         * The field is named isOpenDetail, but it is written through setOpenDetail and read
         * through isOpenDetail().
         */
        public void setOpenDetail(boolean openDetail) {
            isOpenDetail = openDetail;
        }

        public void setShow(List<Show> show) {
            this.show = show;
        }
    }

    public class Label implements Serializable {

        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Show implements Serializable {

        private int id;
        private String title;
        private String cover;
        private String detailcover;
        private String nickname;
        /**
         * Plain int; a Show holds no Label object, only this number.
         */
        private int labelId;
        private Star star;
        private String video;

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        public int getLabelId() {
            return labelId;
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

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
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
     * A separate class from ResShowDetail.Star even though the fields are the same; count is a
     * long, so large like counts fit.
     */
    public class Star implements Serializable {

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
