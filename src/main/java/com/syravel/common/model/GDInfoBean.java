package com.syravel.common.model;

/**
 * A location fix as GDUtils writes it: the place name, its street address and the coordinates as
 * decimal strings.
 */
public class GDInfoBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String name;
        private String addressnum;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getAddressnum() {
            return addressnum;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
