package app.horoscope;

/**
 * One row of the person table, filled by LoadDataTask by column: 0 id, 1 name, 2 gender, 3 dob,
 * 4 tob, 5 pob, 6 lati, 7 longi, 8 tz, 9 dst.
 */
public final class PersonRecord {
    public int id;
    public String name;
    public String gender;
    public String dob;
    public String tob;
    public String pob;
    public String lati;
    public String longi;
    public String tz;
    public String dst;
}
