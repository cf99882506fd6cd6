#!/bin/sh
# Packages the app at R.java's ids (as public.xml in a copy of res), then tests it.
set -e
rm -rf target && mkdir -p target/classes && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n)
print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6,1,10) "\"/>"} END{print "</resources>"}' \
  src/main/java/com/example/phono/R.java > target/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/phono.apk
J=/usr/share/java/junit4.jar
javac -d target/classes -cp $J src/main/java/com/example/phono/R.java src/test/java/com/example/phono/RTest.java
java -cp target/classes:$J org.junit.runner.JUnitCore com.example.phono.RTest
