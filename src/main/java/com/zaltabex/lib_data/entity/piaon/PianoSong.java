/*
 * Plain data holder for one piano song row: seven string fields read and written through public
 * getters and setters. PianoSongDao fills instances from cursor rows and reads them back when
 * binding insert or update statements, so the field set and order here must stay in step with that
 * DAO.
 */
package com.zaltabex.lib_data.entity.piaon;

public class PianoSong {
    public String id;
    public String oss_file;
    public String name;
    public String kind_fst;
    public String kind_scd;
    public String kind_classify;
    public String kind_paixu;
    /**
     * Parameter order matches the DAO's column order, id at column 0 through kind_paixu at column
     * 6. PianoSongDao.readEntity passes cursor values in exactly this order, so reordering
     * parameters would silently swap fields.
     */
    public PianoSong(String id, String oss_file, String name, String kind_fst,
            String kind_scd, String kind_classify, String kind_paixu) {
        this.id = id;
        this.oss_file = oss_file;
        this.name = name;
        this.kind_fst = kind_fst;
        this.kind_scd = kind_scd;
        this.kind_classify = kind_classify;
        this.kind_paixu = kind_paixu;
    }
    /**
     * Needed for the DAO variant that refills an existing instance through the setters instead of
     * this constructor.
     */
    public PianoSong() {
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getOss_file() {
        return this.oss_file;
    }
    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getKind_fst() {
        return this.kind_fst;
    }
    public void setKind_fst(String kind_fst) {
        this.kind_fst = kind_fst;
    }
    public String getKind_scd() {
        return this.kind_scd;
    }
    public void setKind_scd(String kind_scd) {
        this.kind_scd = kind_scd;
    }
    public String getKind_classify() {
        return this.kind_classify;
    }
    public void setKind_classify(String kind_classify) {
        this.kind_classify = kind_classify;
    }
    public String getKind_paixu() {
        return this.kind_paixu;
    }
    public void setKind_paixu(String kind_paixu) {
        this.kind_paixu = kind_paixu;
    }


}
