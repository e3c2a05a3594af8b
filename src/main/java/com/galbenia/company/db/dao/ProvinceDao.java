/*
 * Room DAO over province_info, whose location_id values are what the city queries match against
 * parent_id in findCityByProvinceId. LiveData finders emit again on any change to province_info.
 * findByCode and findProvinceByOrLike3 block and return null when no row matches.
 */
package com.galbenia.company.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galbenia.company.db.entity.ProvinceBean;

import java.util.List;

@Dao
@SuppressWarnings("unused")
public interface ProvinceDao {

    // ============================= Insert定义 ==============================================
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProvinceBean... provinceBeans);

    /**
     * A province whose key is already stored overwrites the old row instead of failing, so
     * inserting the same list twice leaves the same table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProvinceBean> provinceBeanList);


    // ============================= 查询操作 ==============================================
    @Query("SELECT * FROM province_info ")
    LiveData<List<ProvinceBean>> getAllProvince();


    // ============================= Delete操作 ==============================================
    @Delete
    void delete(ProvinceBean provinceBean);

    @Delete
    void deleteAll(List<ProvinceBean> provinceBeanList);


    /**通过省份id查询省份*/
    @Query("SELECT * FROM province_info WHERE location_id = :provinceId")
    LiveData<ProvinceBean> findProvinceById(String provinceId);

    /**通过省份名称查询省份*/
    @Query("SELECT * FROM province_info WHERE name like '%' || :provinceName||'%'")
    LiveData<ProvinceBean> findProvinceByName(String provinceName);

    /**
     * Blocking: the province whose id or name is exactly the key, or null.
     */
    @Query("SELECT * FROM province_info WHERE location_id = :code OR name = :code LIMIT 1")
    ProvinceBean findByCode(String code);

    /**通过省份名称或者id查询省份*/
    @Query("SELECT * FROM province_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<ProvinceBean> findProvinceByOrLike(String key);
    /**
     * Contains-match on id or name: key "1" can return many provinces, since any id containing 1
     * qualifies; with no ORDER BY, list order follows the scan.
     */
    @Query("SELECT * FROM province_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<List<ProvinceBean>> findProvinceByOrLike2(String key);

    /**
     * Blocking form of the same search; returns the first matching row or null, and Room's default
     * check rejects it on the main thread.
     */
    @Query("SELECT * FROM province_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    ProvinceBean findProvinceByOrLike3(String key);


    /**通过省份名称模糊查询省份*/
    @Query("SELECT * FROM province_info WHERE name like '%' || :provinceName||'%'")
    LiveData<ProvinceBean> findProvinceByLike(String provinceName);
    @Query("SELECT * FROM province_info WHERE name like '%' || :provinceName||'%'")
    LiveData<List<ProvinceBean>> findProvinceByLike2(String provinceName);


    @Query("SELECT * FROM province_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<ProvinceBean> findProvinceLikeByLike(String characterName);
    /**
     * Prefix search ordered by sortLetters; findProvinceLikeByLike above runs the same query but
     * emits only its first row.
     */
    @Query("SELECT * FROM province_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<List<ProvinceBean>> findProvinceLikeByLike2(String characterName);


}
