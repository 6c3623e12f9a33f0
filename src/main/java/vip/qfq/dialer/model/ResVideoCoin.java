/*
 * Getter/setter holder for a video coin response: a status code and error text wrap a Model with a
 * boolean result, a coin amount and a Mutiple that holds a string key and an int value. Unlike the
 * other response classes here, it has no timestamp field.
 */
package vip.qfq.dialer.model;

public class ResVideoCoin {

    private int statuscode;
    private String error;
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

    public void setError(String error) {
        this.error = error;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public class Model {

        private boolean result;
        private Mutiple mutiple;
        private int coin;

        public int getCoin() {
            return coin;
        }

        public Mutiple getMutiple() {
            return mutiple;
        }

        public boolean getResult() {
            return result;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setMutiple(Mutiple mutiple) {
            this.mutiple = mutiple;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

    /**
     * Non-static inner class like Model; its int field shares the class name but is a plain
     * number, read through getMutiple().
     */
    public class Mutiple {

        private String key;
        private int mutiple;

        public String getKey() {
            return key;
        }

        public int getMutiple() {
            return mutiple;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
        }
    }
}
