# Puts the aar dependencies' classes on the classpath and makes R and the resource package with aapt.
set -e
cd target
for a in aar/*.aar; do unzip -qo "$a" classes.jar -d aar && unzip -qo aar/classes.jar -d classes; done
unzip -qo aar/appcompat-v7-*.aar 'res/*' -d appcompat
mkdir -p r
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res -S appcompat/res \
  --auto-add-overlay --extra-packages android.support.v7.appcompat \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
