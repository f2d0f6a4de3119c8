/*
 * Pairs one image url with a status string that decides how the voucher cell behaves. Any status
 * other than "0" or "1", including null, falls into the view-only case.
 */
package com.torritix.upgraded.bean;

/**
 * One payment voucher image; status "0" deletable, "1" the add button, else shown only.
 */
public class PaymentVoucherBean {
    private String imageUrl;
    private String status;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
