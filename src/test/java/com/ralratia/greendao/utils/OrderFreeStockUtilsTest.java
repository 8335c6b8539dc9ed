/*
 * Checks, under Robolectric, how OrderFreeStockUtils assigns the order value of stocks on insert,
 * move and delete. Results are read through loadAll as names with their order appended, so the
 * list "[B0, A1]" means B is at position 0.
 */
package com.ralratia.greendao.utils;

import static org.junit.Assert.assertEquals;

import com.ralratia.greendao.entity.OrderFreeStock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderFreeStockUtilsTest {

    /**
     * Code and symbol are derived from the name, so order and delete can be called with "X" and
     * "X-code".
     */
    private static OrderFreeStock stock(String name) {
        OrderFreeStock stock = new OrderFreeStock();
        stock.setStockName(name);
        stock.setStockCode(name + "-code");
        stock.setSymbol(name + "-symbol");
        return stock;
    }

    private static String names() {
        List<String> names = new ArrayList<>();
        for (OrderFreeStock stock : OrderFreeStockUtils.loadAll()) {
            names.add(stock.getStockName() + stock.getOrder());
        }
        return names.toString();
    }

    @Test
    public void insertPutsNewStockOnTopOnceOnly() {
        OrderFreeStockUtils.insert(stock("A"));
        OrderFreeStockUtils.insert(stock("B"));
        // Inserting A a second time leaves a single A and does not move it back to the top.
        OrderFreeStockUtils.insert(stock("A"));
        assertEquals("[B0, A1]", names());
    }

    @Test
    public void orderMovesOneStockAndShiftsTheOnesBetween() {
        // Each insert goes on top, so inserting E first and A last gives A0, B1, C2, D3, E4.
        for (String name : new String[]{"E", "D", "C", "B", "A"}) {
            OrderFreeStockUtils.insert(stock(name));
        }
        // D moves from 3 to 1, and B and C shift down by one.
        OrderFreeStockUtils.order("D", "D-code", 1);
        assertEquals("[A0, D1, B2, C3, E4]", names());
        OrderFreeStockUtils.order("D", "D-code", 3);
        assertEquals("[A0, B1, C2, D3, E4]", names());
    }

    @Test
    public void deleteClosesTheGap() {
        for (String name : new String[]{"C", "B", "A"}) {
            OrderFreeStockUtils.insert(stock(name));
        }
        // Deleting B at 1 moves C from 2 up to 1, so the numbering has no gap.
        OrderFreeStockUtils.delete("B", "B-code");
        assertEquals("[A0, C1]", names());
    }
}
