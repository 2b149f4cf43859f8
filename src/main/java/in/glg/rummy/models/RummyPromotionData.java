package in.glg.rummy.models;

/** A promotion banner of the lobby slider. */
public class RummyPromotionData {
    public String bannerImageUrl, deeplink, externalUrl, titleName, productName;
    public int promotionId;
}
