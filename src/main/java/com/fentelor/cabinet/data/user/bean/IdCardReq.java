/*
 * Holds the request body that UserService.idCardAuthentication posts for identity verification. It
 * carries the ID number, the person's name, and three picture URL strings, which the field
 * comments label front, back and hand-held. It is a plain mutable bean with no checks, so any
 * field may be null when it is serialized.
 */
package com.fentelor.cabinet.data.user.bean;

public class IdCardReq {
    private String idNo;
    private String name;
    private String idCardUrlA;//正面
    private String idCardUrlB;//反面
    private String manPicUrl;//手持

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardUrlA() {
        return idCardUrlA;
    }

    public void setIdCardUrlA(String idCardUrlA) {
        this.idCardUrlA = idCardUrlA;
    }

    public String getIdCardUrlB() {
        return idCardUrlB;
    }

    public void setIdCardUrlB(String idCardUrlB) {
        this.idCardUrlB = idCardUrlB;
    }

    public String getManPicUrl() {
        return manPicUrl;
    }

    public void setManPicUrl(String manPicUrl) {
        this.manPicUrl = manPicUrl;
    }

    @Override
    public String toString() {
        // Prints all five fields, with a null field shown as 'null' inside the quotes.
        return "IdCardReq{" +
                "idNo='" + idNo + '\'' +
                ", name='" + name + '\'' +
                ", idCardUrlA='" + idCardUrlA + '\'' +
                ", idCardUrlB='" + idCardUrlB + '\'' +
                ", manPicUrl='" + manPicUrl + '\'' +
                '}';
    }
}
