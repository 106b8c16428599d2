package com.tellaza.cn.pond.bean.response;

/**
 * Holder of the pond-related device types.
 */
public class PondResponse {

    /**
     * A device of the user together with the pond it is bound to (pondId null when unbound).
     */
    public static class AllDevice {
        private int id;
        private String name;
        private String sn;
        /**
         * Boxed so an unbound device can carry null; unboxing it into an int without a null check
         * would throw.
         */
        private Integer pondId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public Integer getPondId() {
            return pondId;
        }

        public void setPondId(Integer pondId) {
            this.pondId = pondId;
        }
    }
}
