package vallania;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

//--------------------------------------------------------------------------------------------------
//! Class implementation for the executable file filter.
//--------------------------------------------------------------------------------------------------
class ScExeFileFilter extends FileFilter 
{
   //-------------------------------------------------------------------------------------------
   //! Class variables.
   //-------------------------------------------------------------------------------------------
   static String mDescription = "";    //!< text description of the eligible files
   /**
    * Both fields are static, so a value set here applies to every instance of this filter.
    */
   static String mExtension = "";      //!< file extension to be eligible
   
   //-------------------------------------------------------------------------------------------
   //! Return the description of the eligible files.
   //-------------------------------------------------------------------------------------------
   public String getDescription()
   {
      if (mDescription.equals("")) {
         ResourceBundle bundle = ResourceBundle.getBundle("vallania/ScGuiBundle");
         return bundle.getString("EXE_FILE");
      }
      return mDescription;
   }
   
   //-------------------------------------------------------------------------------------------
   //! Accept all directories and eligible executable files.
   //-------------------------------------------------------------------------------------------
   public boolean accept(File f)
   {
      // An empty extension falls back to "exe"; a set extension must be lower case and at most
      // three letters, or getFileExt never returns a match for it.
      if (mExtension.equals("")) {
         return isFileExtEqualTo(f, "exe");
      } else {
         return isFileExtEqualTo(f, mExtension);
      }      
   }

   //-------------------------------------------------------------------------------------------
   //! Accept all directories and files with the given extension.
   //-------------------------------------------------------------------------------------------
   public static boolean isFileExtEqualTo(File f, String ext)
   {
      if (f.isDirectory()) return true;       // directories are eligible

      String extension = getFileExt(f);       // get the file extension
      if (extension == null) return false;    // no extension -> not eligible

      // check whether the found extension is equal. 
      if (extension.equals(ext)) {
          return true;
      } else {
          return false;
      }
   }

   //-------------------------------------------------------------------------------------------
   //! Return the file extension.
   //-------------------------------------------------------------------------------------------
   public static String getFileExt(File f)
   {
      String ext = null;        // initialize with an undefined value
      String s = f.getName();   // get the file name
      int i = s.lastIndexOf('.');

      // A dot at index 0 marks a hidden name rather than an extension, and a trailing dot leaves
      // nothing after it, so both give null.
      if (i > 0 &&  i < s.length() - 1) {
          ext = s.substring(i+1).toLowerCase();   // set extension to lower case letters
      }
      
      // Extensions longer than three letters are treated as no extension, so "a.json" is rejected
      // by every filter.
      if (ext != null && ext.length() > 3) ext = null;   // extension too long...

      return ext;
   }
}
