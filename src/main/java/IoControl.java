/*
 * Provides overloaded textWrite helpers that move text between files, DefaultListModel lists,
 * JLists, text components and a HashMap, plus listChange for moving an element to the front of a
 * list. A two-line file format recurs: the first line holds keys or first-list items and the
 * second holds values or second-list items, each joined by a separator the caller supplies. Many
 * methods return false on failure, catching NullPointerException silently and printing stack
 * traces for other exceptions. The methods share no fields.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * テキストファイル、リスト、テキスト部品の間でデータの入出力を行なう
 */
class IoControl {
    /**
     * Reads the two-line format through the list-pair overload, then puts item i of the first line
     * as key with item i of the second line as value. It returns true whatever the read's outcome.
     */
    boolean textWrite(File textFile, DefaultListModel dl1,
            HashMap<String, String> hm2, String s) {
        DefaultListModel dl11 = new DefaultListModel();
        DefaultListModel dl12 = new DefaultListModel();
        textWrite(textFile, dl11, dl12, s);
        // Example: lines "a,b" and "1,2" with "," give a→1 and b→2. A repeated key keeps the value
        // of its later position.
        for (int index = 0; index < dl11.getSize(); index++)
            hm2.put((String) dl11.get(index), (String) dl12.get(index));

        return true;
    }

    /**
     * Writes every key followed by splitString on one line, then the values in the same keySet
     * order on the next. Each line therefore ends with a separator: {x=1} with ";" gives "x;" and
     * "1;".
     */
    boolean textWrite(HashMap hm1, File file, String splitString) {
        Object[] key = hm1.keySet().toArray();
        String st_1 = "";
        String st_2 = "";
        for (int i = 0; i < key.length; i++) {
            st_1 += ((String) key[i] + splitString);
            st_2 += (hm1.get(key[i]) + splitString);
        }
        try {
            PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            writer.println(st_1);
            writer.println(st_2);
            writer.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            System.out.println("textWrite(HashMap f1,File f2,String st)でエラー");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 引数のテキストファイルの1行目がdl1に、最終行がdl2に区切り文字s1で分割して格納される
     */
    boolean textWrite(File f, DefaultListModel dl1, DefaultListModel dl2, String s1) {
        try {// 1行目と最終行に別けて保存
            BufferedReader br = new BufferedReader(new FileReader(f));
            String s = "", s2 = "";
            String line;
            for (int a = 0; (line = br.readLine()) != null; a++) {
                if (a == 0)
                    s = line;
                else
                    s2 = line;
            }
            br.close();
            String sb = "";
            DefaultListModel dl = dl1;
            int j = 0, basePos = 0;
            // Pass 0 splits the first line into dl1, and pass 1 switches sb and dl to split the
            // last line into dl2.
            for (int i = 0; i <= 1; i++) {
                basePos = 0;
                if (i == 0)
                    sb = s;
                else {
                    sb = s2;
                    dl = dl2;
                }
                // Each separator ends an element, and the remainder after the last one is added
                // too. So "a,,b" with "," yields "a", "", "b", and a trailing separator yields a
                // final empty element.
                while (true) {
                    j = sb.indexOf(s1, basePos);
                    if (j == -1) {
                        dl.addElement(sb.substring(basePos, sb.length()));
                        break;
                    } else
                        dl.addElement(sb.substring(basePos, j));
                    basePos = j + s1.length();
                }
            }
            return true;
        }

        catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            System.out.println("fileWriteで、その他の例外");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 各々のリストのデータを各インデックスに連続され、列挙された文字列に改行で別けて、テキストファイルに保存
     */
    boolean textWrite(DefaultListModel dl1, DefaultListModel dl2, File f, String s1) {
        // Element 0 is read before the try, so an empty first list throws to the caller instead of
        // returning false. The loop bound comes from dl1 alone, so dl2 is indexed by dl1's
        // positions.
        String rss1 = (String) dl1.get(0);
        String rss2 = (String) dl2.get(0);
        try {
            for (int i = 1; i < dl1.size(); i++) {
                rss1 += s1 + dl1.get(i);
                rss2 += s1 + dl2.get(i);
            }
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(f)));
            pw.println(rss1);
            pw.println(rss2);
            pw.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 配列の引数のデータを動的配列へコピー 初期化用
     */
    boolean textWrite(String[] rss, DefaultListModel dl) {
        // The list is cleared first. If rss is null, it is left empty and the method returns
        // false.
        dl.clear();
        try {
            for (int a = 0; a < rss.length; a++)
                dl.add(a, rss[a]);
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文字列の配列に、indexから始まる番号を付けてリストに表示する
     */
    boolean textWrite(String[] rss, JList jl, int index) {
        try {
            String[] st = new String[rss.length];
            // Numbering starts at index: {"a","b"} with index 1 become "1. a" and "2. b".
            for (int i = 0, j = index; i < rss.length; i++) {
                st[i] = (j++) + ". " + rss[i];
            }
            jl.setListData(st);
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 引数のテキストファイルを読み込み、テキストエリアに表示する
     */
    boolean textWrite(File textFile, JTextArea myTextArea) {
        try {
            BufferedReader fr = new BufferedReader(new FileReader(textFile));
            // read replaces the area's existing text with the file contents.
            myTextArea.read(fr, null);
            fr.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * テキスト部品の内容を引数のテキストファイルに書き出す
     */
    boolean textWrite(JTextComponent jtc, File f) {
        try {
            BufferedWriter bw = new BufferedWriter(new FileWriter(f));
            jtc.write(bw);
            bw.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    void textWrite(String[] rst, JList jl) {
        jl.setListData(rst);
    }

    /**
     * テキストファイルの各行をリストに追加する
     */
    boolean textWrite(File f, DefaultListModel dl) {
        try {
            BufferedReader br = new BufferedReader(new FileReader(f));// 読み込み用
            String line;// 読み込みリストデータの一時変数
            // Lines are appended after any existing elements; the list is not cleared.
            while ((line = br.readLine()) != null)
                dl.addElement(line);
            br.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            System.out.println("その他の例外");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Joins elements with newlines, as in ["a","b"] giving "a\nb". There is no catch, so an empty
     * list throws from get(0).
     */
    boolean textWrite(DefaultListModel dl, JTextArea myTextArea) {
        String sl = (String) dl.get(0);
        for (int i = 1; i < dl.size(); i++)
            sl += "\n" + dl.get(i);
        myTextArea.setText(sl);
        return true;
    }

    /**
     * リストからテキストファイルへ保存 リスト先頭から最大20個を改行で区切って書き出す
     */
    boolean textWrite(DefaultListModel dl, File f) {
        try {
            String sl = (String) dl.get(0);
            // The bound i < 20 covers elements 0 to 19. print adds no final newline.
            for (int i = 1; i < dl.size() && i < 20; i++)
                sl += "\n" + (String) dl.get(i);// 最大20個

            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(f)));
            pw.print(sl);
            pw.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            System.out.println("fileWriteでエラー(" + dl.toString() + "," + f.toString() + ")");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * リストの先頭から最大20個を区切り文字s1で連結し、改行ごとにテキストファイルへ書き出す
     */
    boolean textWrite(DefaultListModel dl, File f, String s1) {
        StringTokenizer st;
        try {
            String sl = (String) dl.get(0);
            // After joining up to 20 elements with s1, the text is split on newlines and each
            // piece becomes one line. StringTokenizer drops empty pieces, so blank lines are lost.
            for (int i = 1; i < dl.size() && i < 20; i++)
                sl += s1 + (String) dl.get(i);// 最大20個

            st = new StringTokenizer(sl, "\n");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(f)));
            while (st.hasMoreTokens())
                pw.println(st.nextToken());
            pw.close();
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 引数の1行ごとをﾘｽﾄﾓﾃﾞﾙdfﾘｽﾄへｺﾋﾟｰ
     */
    boolean textWrite(JTextArea myTextArea, DefaultListModel dl) {
        // Empty lines are skipped by StringTokenizer: "x\n\ny" becomes two elements.
        StringTokenizer st = new StringTokenizer(myTextArea.getText(), "\n");
        dl.clear();
        for (int i = 0; st.hasMoreTokens(); i++) {
            dl.addElement(st.nextToken());
        }
        return true;
    }

    /**
     * テキストファイルの内容を区切り文字s1で分割してリストに追加する
     */
    boolean textWrite(File textFile, DefaultListModel dl, String s1) {
        try {
            BufferedReader br = new BufferedReader(new FileReader(textFile));
            String line;// パース用、一時変数
            String sb = "";
            int j = 0, basePos = 0;
            while ((line = br.readLine()) != null)
                sb += line + "\n";
            br.close();
            basePos = j = 0;
            while (true) {
                j = sb.indexOf(s1, basePos);
                if (j == -1) {
                    dl.addElement(sb.substring(basePos, sb.length()));
                    break;
                } else
                    dl.addElement(sb.substring(basePos, j));
                basePos = j + s1.length();
            }
            return true;
        } catch (NullPointerException npe) {
            return false;
        } catch (Exception e) {
            System.out.println("boolean textWrite(File f1,DefaultListModel dl,String s1)で、その他の例外");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * リストのデータを引数の配列へコピー
     */
    boolean textWrite(DefaultListModel dl, String[] rs) {
        Object[] o = dl.toArray();
        try {
            for (int i = 0; i < o.length; i++) {
                // If rs is shorter than the list, the elements that fit are copied before the
                // out-of-bounds exception returns false.
                rs[i] = (String) o[i];
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 既存のリストの要素を削除し、リストの先頭に追加し直す
     */
    boolean listChange(DefaultListModel dl, Object o) {
        // Matching uses equals. For example, [a,b,c] with c becomes [c,a,b], while a missing
        // element leaves the list unchanged and returns false.
        int i = dl.indexOf(o);
        if (i != -1) {// 既存のデータがある場合
            dl.add(0, dl.remove(i));// 削除して先頭に
            return true;
        }
        return false;
    }
}
