/*
 * Describes one wallet entry: id, wallet and link flags, name, balance, offer text, a URL key and
 * an image. Every value has a getter whose serialized-name annotation matches the field name.
 * Balance, name, offer text, link flag and id also have setters. isBalanceInsufficient is a
 * separate flag with its own unannotated getter and setter.
 */
package com.calvitor.www.retrofit.Payment;

import com.google.gson.annotations.SerializedName;

public class WalletData {

    int wallet_id;
    /**
     * isWallet and isWalletLinked are ints defaulting to 0 rather than booleans, so callers
     * compare them against numbers.
     */
    int isWallet;
    int isWalletLinked;
    String name;
    String balance;
    String offerDescription;
    /**
     * Starts false and is the only field whose accessors carry no serialized-name annotation.
     */
    boolean isBalanceInsufficient = false;
    String url_key="";
    String img_bank="";

    @SerializedName("balance")
    public String getBalance() {
        return balance;
    }

    @SerializedName("img_bank")
    public String getImg_bank() {
        return img_bank;
    }

    @SerializedName("isWallet")
    public int getIsWallet() {
        return isWallet;
    }

    @SerializedName("isWalletLinked")
    public int getIsWalletLinked() {
        return isWalletLinked;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("offerDescription")
    public String getOfferDescription() {
        return offerDescription;
    }

    @SerializedName("url_key")
    public String getUrl_key() {
        return url_key;
    }

    @SerializedName("wallet_id")
    public int getWallet_id() {
        return wallet_id;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isBalanceInsufficient() {
        return isBalanceInsufficient;
    }

    public void setBalanceInsufficient(boolean balanceInsufficient) {
        isBalanceInsufficient = balanceInsufficient;
    }

    public void setIsWalletLinked(int isWalletLinked) {
        this.isWalletLinked = isWalletLinked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setWallet_id(int wallet_id) {
        this.wallet_id = wallet_id;
    }
}
