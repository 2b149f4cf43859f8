/*
 * Holds one user's KYC record (identity, bank and PAN details, document references, verification
 * flags and audit fields) as received in JSON, and lets Android components pass it along as a
 * Parcelable. The Parcel constructor and writeToParcel must visit the same 25 fields in the same
 * order and with the same types, because a Parcel carries no field names. Adding a field means
 * inserting it at matching positions in both. The four count fields, success and message never
 * enter the parcel, so a copy rebuilt from a Parcel holds null for them and false for success.
 */
package com.calvitor.www.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycData implements Parcelable
{

String id;
/**
 * The verification flags and the OCR counter are strings. In an instance not built from a Parcel
 * they start as "0"; the Parcel constructor replaces each with the string it reads, which is null
 * if null was written.
 */
String bank_verified = "0";
String aadhar_verified = "0";
String pan_verified = "0";
String is_manual = "0";
String ocr_count = "0";
/**
 * This is the only int among the parcelled fields, so it is written with writeInt and read with
 * readInt as the second entry. Reading it as a string instead would shift every later field by one
 * slot.
 */
int kyc_version_code;
String user_id;
String full_name;
String bank_account_number;
String bank_ifsc_code;
String bank_document;
String aadhar_number;
String aadhar_document;
String aadhar_name;
String dob;
String aadhar_document_back;
String aadhar_document_front;
String pan_number;
String pan_document;
String remark;
String created_date;
String updated_date;
String updated_by;
String game;

/**
 * These counts are filled only from JSON. The getters below expose them, but writeToParcel never
 * writes them.
 */
@SerializedName("pan_count")
@Expose
private String panCount;
@SerializedName("dob_count")
@Expose
private String dobCount;
@SerializedName("bank_count")
@Expose
private String bankCount;
@SerializedName("ifsc_count")
@Expose
private String ifscCount;

 /**
  * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them. For
  * example, the eighth read (bank_verified) pairs with the eighth write, and a mismatch would put
  * one field's value into another.
  */
 protected KycData(Parcel in) {
	  id = in.readString();
	  kyc_version_code = in.readInt();
	  user_id = in.readString();
	  full_name = in.readString();
	  bank_account_number = in.readString();
	  bank_ifsc_code = in.readString();
	  bank_document = in.readString();
	  bank_verified = in.readString();
	  aadhar_number = in.readString();
	  aadhar_document = in.readString();
	  aadhar_name = in.readString();
	  dob = in.readString();
	  aadhar_document_back = in.readString();
	  aadhar_document_front = in.readString();
	  aadhar_verified = in.readString();
	  pan_number = in.readString();
	  pan_document = in.readString();
	  pan_verified = in.readString();
	  is_manual = in.readString();
	  ocr_count = in.readString();
	  remark = in.readString();
	  created_date = in.readString();
	  updated_date = in.readString();
	  updated_by = in.readString();
	  game = in.readString();
 }

 /**
  * Android uses this to recreate a KycData from a Parcel. newArray returns an array of the
  * requested size with every slot null.
  */
 public static final Creator<KycData> CREATOR = new Creator<KycData>() {
	  @Override
	  public KycData createFromParcel(Parcel in) {
			return new KycData(in);
	  }

	  @Override
	  public KycData[] newArray(int size) {
			return new KycData[size];
	  }
 };

 @SerializedName("id")
public String getId() {
return id;
}

/**
 *
 * @param id
 * The id
 */
public void setId(String id) {
this.id = id;
}

    @SerializedName("kyc_version_code")
    public int getKyc_version_code() {
        return kyc_version_code;
    }

    public void setKyc_version_code(int kyc_version_code) {
        this.kyc_version_code = kyc_version_code;
    }

    @SerializedName("user_id")
public String getUser_id() {
return user_id;
}

@SerializedName("full_name")
public String getFull_name() {
return full_name;
}

@SerializedName("bank_account_number")
public String getBank_account_number() {
return bank_account_number;
}

@SerializedName("bank_ifsc_code")
public String getBank_ifsc_code() {
return bank_ifsc_code;
}

@SerializedName("bank_document")
public String getBank_document() {
return bank_document;
}

@SerializedName("bank_verified")
public String getBank_verified() {
return bank_verified;
}

/**
 *
 * @param bank_verified
 * The bank_verified
 */
public void setBank_verified(String bank_verified) {
this.bank_verified = bank_verified;
}

@SerializedName("aadhar_number")
public String getAadhar_number() {
return aadhar_number;
}

@SerializedName("aadhar_document")
public String getAadhar_document() {
return aadhar_document;
}

@SerializedName("aadhar_verified")
public String getAadhar_verified() {
return aadhar_verified;
}

/**
 *
 * @param aadhar_verified
 * The aadhar_verified
 */
public void setAadhar_verified(String aadhar_verified) {
this.aadhar_verified = aadhar_verified;
}

    public String getAadhar_name() {
        return aadhar_name;
    }

    public void setAadhar_name(String aadhar_name) {
        this.aadhar_name = aadhar_name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    @SerializedName("aadhar_document_back")
    public String getAadhar_document_back() {
        return aadhar_document_back;
    }

    @SerializedName("aadhar_document_front")
    public String getAadhar_document_front() {
        return aadhar_document_front;
    }

    @SerializedName("pan_number")
    public String getPan_number() {
        return pan_number;
    }

@SerializedName("pan_document")
public String getPan_document() {
return pan_document;
}

@SerializedName("pan_verified")
public String getPan_verified() {
return pan_verified;
}

/**
 *
 * @param pan_verified
 * The pan_verified
 */
public void setPan_verified(String pan_verified) {
this.pan_verified = pan_verified;
}

@SerializedName("is_manual")
public String getIs_manual() {
return is_manual;
}

/**
 *
 * @param is_manual
 * The is_manual
 */
public void setIs_manual(String is_manual) {
this.is_manual = is_manual;
}

@SerializedName("ocr_count")
public String getOcr_count() {
return ocr_count;
}

    @SerializedName("remark")
    public String getRemark() {
        return remark;
    }

    @SerializedName("created_date")
public String getCreated_date() {
return created_date;
}

    @SerializedName("updated_date")
public String getUpdated_date() {
return updated_date;
}


    @SerializedName("updated_by")
    public String getUpdated_by() {
        return updated_by;
    }

	@SerializedName("game")
	public String getGame() {
		return game;
	}



    public String getPanCount() {
        return panCount;
    }

    public String getDobCount() {
        return dobCount;
    }

    public String getBankCount() {
        return bankCount;
    }

    public String getIfscCount() {
        return ifscCount;
    }

/**
 * The response status and text sit on the same object as the record. Like the count fields, they
 * are left out of the Parcel.
 */
boolean success;
String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returning zero signals that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 25 parcelled fields in the order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeInt(kyc_version_code);
    dest.writeString(user_id);
    dest.writeString(full_name);
    dest.writeString(bank_account_number);
    dest.writeString(bank_ifsc_code);
    dest.writeString(bank_document);
    dest.writeString(bank_verified);
    dest.writeString(aadhar_number);
    dest.writeString(aadhar_document);
    dest.writeString(aadhar_name);
    dest.writeString(dob);
    dest.writeString(aadhar_document_back);
    dest.writeString(aadhar_document_front);
    dest.writeString(aadhar_verified);
    dest.writeString(pan_number);
    dest.writeString(pan_document);
    dest.writeString(pan_verified);
    dest.writeString(is_manual);
    dest.writeString(ocr_count);
    dest.writeString(remark);
    dest.writeString(created_date);
    dest.writeString(updated_date);
    dest.writeString(updated_by);
    dest.writeString(game);
    }
}
