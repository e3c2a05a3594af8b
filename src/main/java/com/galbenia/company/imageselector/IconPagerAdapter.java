package com.galbenia.company.imageselector;

/**
 * Interface for adapters of pages with icons
 */
public interface IconPagerAdapter
{

    /**
     * Get icon representing the page at {@code index} in the adapter
     * @param index index
     * @return String Url
     */
    String getIconPath(int index);

    /**
     * Get number of pages the adapter holds
     * @return count
     */
    int getCount();

}
