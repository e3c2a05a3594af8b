/*
 * Page navigation contract: jump to an index, or step forward or back.
 */
package com.galbenia.company.map;

public interface IScrollWrapper {

    void scrollToPage(int index);

    void scrollToNextPage();

    void scrollToPrePage();

}
