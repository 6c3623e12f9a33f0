/*
 * Getter/setter holder for a coin-reward response: a status code, error text, timestamp and extra
 * string wrap a nested Model that carries the coin amount, coin type, remark and show id. No
 * method validates or derives anything; every accessor reads or writes its own field directly.
 */
package vip.qfq.dialer.model;

public class ResShowCoin {

    private int statuscode;
    private String error;
    private long timestamp;
    private Model model;
    private String ext;

    public String getError() {
        return error;
    }

    public String getExt() {
        return ext;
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

    public void setExt(String ext) {
        this.ext = ext;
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
     * Non-static inner class, so every Model instance is tied to an enclosing ResShowCoin
     * instance; creating one outside the outer class needs an outer instance, as in outer.new
     * Model().
     */
    public class Model {

        private int coin;
        private int cointype;
        private String remark;
        private int showid;

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowid() {
            return showid;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShowid(int showid) {
            this.showid = showid;
        }
    }
}
