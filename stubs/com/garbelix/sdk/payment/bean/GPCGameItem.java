// Stand-in for the maker's SDK: an item of the billing catalogue.
package com.garbelix.sdk.payment.bean;

/**
 * Immutable catalogue item whose constructor wraps the price text in a Pricing holding a PriceTag.
 */
public class GPCGameItem {
    private final int id;
    private final String sku;
    private final int category;
    private final Pricing pricing;

    public static class Pricing {
        private final PriceTag priceTag;

        Pricing(PriceTag priceTag) {
            this.priceTag = priceTag;
        }

        public PriceTag getPriceTag() {
            return priceTag;
        }
    }

    public static class PriceTag {
        private final String text;

        PriceTag(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public GPCGameItem(int id, String sku, int category, String priceText) {
        this.id = id;
        this.sku = sku;
        this.category = category;
        this.pricing = new Pricing(new PriceTag(priceText));
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public int getCategory() {
        return category;
    }

    public Pricing getPricing() {
        return pricing;
    }
}
